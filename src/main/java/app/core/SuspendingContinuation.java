/*
 * Continuation that keeps its owner, result, label and scope; on resume it stores the result and
 * calls zzftd.zzp with the owner and itself.
 */
package app.core;

import com.google.android.gms.internal.ads.zzftd;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public final zzftd owner;
    public int label;
    public SuspendScope scope;

    public SuspendingContinuation(zzftd owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower 31 bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return zzftd.zzp(this.owner, this);
    }
}
