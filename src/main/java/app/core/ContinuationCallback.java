/*
 * Callback that passes the captured element to the captured handler through
 * UndeliveredElements.callCatching. If that call returns a DeliveryFailure, the failure is
 * reported through CancellableContinuationFactory.handleException with the captured context. The
 * callback then returns the shared unit value.
 */
package app.core;

public final class ContinuationCallback extends FunctionBase implements SuspendWaiter {
    public final SuspendWaiter handler;
    public final ExecutionContext context;
    public final Object element;

    public ContinuationCallback(SuspendWaiter handler, Object element, ExecutionContext context) {
        super(1);
        this.handler = handler;
        this.element = element;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        DeliveryFailure failure = UndeliveredElements.callCatching(this.handler, this.element, null);
        if (failure != null) {
            CancellableContinuationFactory.handleException(failure, this.context);
        }
        return UnitResult.VALUE;
    }
}
