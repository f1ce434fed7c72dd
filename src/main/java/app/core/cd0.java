/*
 * Wraps an optional CancellationException. The shared instances c and b are each created with null
 * at class load, unless zzq.d is set, in which case both fields stay null.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzq;

import java.util.concurrent.CancellationException;

public final class cd0 {

    public static cd0 c;

    public static cd0 b;

    public final CancellationException a;

    static {
        if (zzq.d) {
            c = null;
            b = null;
        } else {
            c = new cd0(null);
            b = new cd0(null);
        }
    }

    public cd0(CancellationException cancellationException) {
        this.a = cancellationException;
    }
}
