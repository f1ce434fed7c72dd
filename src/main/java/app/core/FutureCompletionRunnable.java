/*
 * Completes future from result, but only while future.a still refers to this runnable; zzdy.i runs
 * only when zzdy.f.G returns true for it.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzdy;
import com.google.android.gms.internal.play_billing.zzeu;

public final class FutureCompletionRunnable implements Runnable {

    public final zzdy future;
    public final zzeu result;

    public FutureCompletionRunnable(zzdy future, zzeu result) {
        this.future = future;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.future.a == this) {
            zzdy futureRef = this.future;
            zzeu resultRef = this.result;

            if (zzdy.f.G(futureRef, this, zzdy.f(resultRef)))
                zzdy.i(this.future);
        }
    }
}
