/*
 * Static wrappers over a zzdhc object. resultOf returns the result of zza_3; the other two pass
 * their argument to zzb or zzc and return the same object, typed as zzcuy.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcuy;
import com.google.android.gms.internal.ads.zzdhc;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfaf;

public abstract class AsyncChain {

    public static Object resultOf(zzdhc zzdhcVar) {
        return zzdhcVar.zza_3();
    }
    public static zzcuy attachRequest(zzdhc zzdhcVar, zzezj zzezjVar) {
        zzdhcVar.zzb(zzezjVar);
        return zzdhcVar;
    }
    public static zzcuy attachCallback(zzdhc zzdhcVar, zzfaf zzfafVar) {
        zzdhcVar.zzc(zzfafVar);
        return zzdhcVar;
    }
}
