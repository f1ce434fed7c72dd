/*
 * Creates one shared zzdqv instance when the class loads and exposes it statically.
 */
package app.core;

import com.google.android.gms.internal.ads.zzdqv;

public abstract class AdsSettings {
  public static final zzdqv adsSettings = new zzdqv();
}
