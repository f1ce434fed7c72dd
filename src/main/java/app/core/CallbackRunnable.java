/*
 * Runnable that forwards a pair of ints to an ad component when run. The constructor chosen fixes
 * kind: 0 for a zzcah, which passes the pair to the object from its zzt() when that is non-null,
 * and 1 for a zzcbv, which passes the pair to zzN.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzcbv;

import java.util.Objects;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final int x;
    public final int y;
    public final zzcaj target;

    public CallbackRunnable(zzcah target, int i, int i2) {
        this.kind = 0;
        this.x = i;
        this.y = i2;
        // Only the zzcah constructor rejects a null target up front.
        Objects.requireNonNull(target);
        this.target = target;
    }

    public CallbackRunnable(zzcbv target, int i, int i2) {
        this.kind = 1;
        this.target = target;
        this.x = i;
        this.y = i2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzcah zzcahVar = (zzcah) this.target;
                // When zzt() returns null nothing is forwarded and the run ends quietly.
                if (zzcahVar.zzt() != null) {
                    int i = this.y;
                    zzcahVar.zzt().zzj(this.x, i);
                    return;
                }
                return;
            default:
                int i2 = this.x;
                int i3 = this.y;
                ((zzcbv) this.target).zzN(i2, i3);
                return;
        }
    }
}
