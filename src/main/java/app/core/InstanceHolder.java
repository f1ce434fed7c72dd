/*
 * Holds one shared zzfda, created when this class is initialized.
 */
package app.core;

import com.google.android.gms.internal.ads.zzfda;

public abstract class InstanceHolder {

    public static final zzfda instance = new zzfda();
}
