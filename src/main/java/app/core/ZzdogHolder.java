/*
 * Holds one zzdog instance, created once when this class is initialized.
 */
package app.core;

import com.google.android.gms.internal.ads.zzdog;

public abstract class ZzdogHolder {
    public static final zzdog zzdogInstance;

    static {
        zzdogInstance = new zzdog();
    }
}
