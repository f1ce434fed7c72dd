/*
 * Pairs a Handler with a zzyt listener and carries a mutable boolean c, which starts out false.
 */
package app.core;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzyt;

public final class cn0 {

    public boolean c;

    public final Handler a;

    public final zzyt b;

    public cn0(Handler handler, zzyt listener) {
        this.a = handler;
        this.b = listener;
    }
}
