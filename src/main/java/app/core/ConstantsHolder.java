/*
 * Holds one shared zzcpz instance, created once at class load.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcpz;

public abstract class ConstantsHolder {
    public static final zzcpz EMPTY = new zzcpz();
}
