/*
 * Suspendable two-argument function, in coroutine state-machine form, that calls service.zzi with
 * the stored key. create clones it for a new continuation, and invoke runs that clone from the
 * start. invokeSuspend either returns COROUTINE_SUSPENDED while zzi is pending, or finishes with
 * Unit.
 */
package app.core;

import com.google.android.gms.internal.ads.zzftd;

public final class ServiceUpdateCoroutine extends SuspendLambda implements CoroutineInvoker {
    /**
     * 0 before the call to zzi, 1 once it has been made; resumption relies on this to skip the
     * call.
     */
    public int state;
    public final zzftd service;
    public final String key;

    public ServiceUpdateCoroutine(zzftd service, String key, Continuation4 continuation) {
        super(2, continuation);
        this.service = service;
        this.key = key;
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 completion) {
        return new ServiceUpdateCoroutine(this.service, this.key, completion);
    }

    @Override // app.core.CoroutineInvoker
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceUpdateCoroutine) create((CoroutineScope) obj, (Continuation4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.core.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int i = this.state;
        // A failed result delivered on resumption is rethrown here, before any state is examined.
        Result.throwOnFailure(obj);
        if (i == 0) {
            // Set before the call so that, if zzi suspends and this is resumed later, the call is
            // not repeated and Unit is returned.
            this.state = 1;
            if (this.service.zzi(this.key, this) == coroutineState) {
                return coroutineState;
            }
        }
        return Unit.INSTANCE;
    }
}
