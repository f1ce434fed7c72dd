/*
 * Passes the stored boolean to one setter on the object it is given. Kinds 0 and 1 call zzm or zzn
 * on a zzdbj, and any other kind calls zzs on a zzay.
 */
package app.core;

import com.google.android.gms.internal.ads.zzay;
import com.google.android.gms.internal.ads.zzdbj;
import com.google.android.gms.internal.ads.zzdbp;
import com.google.android.gms.internal.ads.zzdm;

public final class BooleanFlagSetter implements zzdbp, zzdm {

    public final int kind;
    public boolean enabled;

    /**
     * With this constructor, enabled stays false until it is assigned.
     */
    public BooleanFlagSetter(int kind) {
        this.kind = kind;
    }

    public BooleanFlagSetter(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }


    @Override
    public void zza_3(Object request) {
        switch (kind) {
            case 0:
                ((zzdbj) request).zzm(enabled);
                return;
            case 1:
                ((zzdbj) request).zzn(enabled);
                return;
            default:
                ((zzay) request).zzs(enabled);
                return;
        }
    }
}
