/*
 * Holds one shared zzdsd, created when the class is first loaded.
 */
package app.core;

import com.google.android.gms.internal.ads.zzdsd;

public abstract class Defaults {

    public static final zzdsd DEFAULT_INSTANCE = new zzdsd();

}
