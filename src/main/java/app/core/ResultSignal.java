/*
 * Immutable result that pairs a success flag with an optional exception. When the class loads, it
 * creates one shared true instance and one shared false instance, unless zzdy.d is true; then both
 * shared fields stay null.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzdy;

public final class ResultSignal {
    public static ResultSignal falseResult;
    public static ResultSignal trueResult;
    public final RuntimeException exception;
    public final boolean isSuccess;

    static {
        if (zzdy.d) {
            falseResult = null;
            trueResult = null;
        } else {
            falseResult = new ResultSignal(false, null);
            trueResult = new ResultSignal(true, null);
        }
    }

    public ResultSignal(boolean isSuccess, RuntimeException exception) {
        this.isSuccess = isSuccess;
        this.exception = exception;
    }
}
