/*
 * Pairs a fixed value with the zzbe taken from the source. zzz is called only once, in the
 * constructor, and zzb always returns that stored result.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbe;
import com.google.android.gms.internal.ads.zzuk;

public final class cj0 implements xj0 {
    public final Object a;
    public zzbe b;

    public cj0(Object value, zzuk source) {
        this.a = value;
        this.b = source.zzz();
    }

    @Override // o.xj0
    public Object zza() {
        return this.a;
    }

    @Override // o.xj0
    public zzbe zzb() {
        return this.b;
    }
}
