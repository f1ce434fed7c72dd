/*
 * Holds one shared zzckn instance, created once when the class initializes.
 */
package app.core;

import com.google.android.gms.internal.ads.zzckn;

public abstract class NoOpHolder {
    public static final zzckn NO_OP = new zzckn();
}
