package app.core;

import com.google.android.gms.internal.ads.zzsp;
import com.google.android.gms.internal.ads.zzsz;

public final class cm0 implements zzsp {
    public final zzsz a;

    /**
     * Null-checked before it is stored, so a null delegate fails at construction.
     */
    public cm0(zzsz delegate) {
        delegate.getClass();
        this.a = delegate;
    }
}
