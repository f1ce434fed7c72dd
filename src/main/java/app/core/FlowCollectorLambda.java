/*
 * Two-argument lambda whose kind code picks its job. Kind 0 passes the integer argument and the
 * captured list to the external call K.N. Any other kind is a fold step over the elements of an
 * emitting coroutine context. It counts the elements that match the collector's context and checks
 * that emissions come from the collecting job.
 */
package app.core;

import java.util.List;

public final class FlowCollectorLambda extends LambdaBase implements CoroutineInvoker {

    public final int kind;

    public final Object state;

    public FlowCollectorLambda(int kind, Object state) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Integer num = (Integer) obj2;
                com.facebook.internal.K.N(new com.facebook.E(4, num, (List) this.state));
                return Unit.INSTANCE;
            default:
                // Fold step: obj is the running count and obj2 is the next element of the emitting
                // context. The element with the same key is looked up in the state's
                // collectContext.
                int intValue = ((Number) obj).intValue();
                CoroutineElement element = (CoroutineElement) obj2;
                CoroutineKey key = element.getKey();
                CoroutineElement collectElement = ((ContextHolder) this.state).collectContext.get(key);
                int nextCount = intValue + 1;
                // For the job key, the emitting job must descend from the collecting job; the loop
                // below climbs parent handles starting at the emitting job.
                if (key == SharedHelper.TYPE_1) {
                    Continuation2 collectJob = (Continuation2) collectElement;
                    Continuation2 job = (Continuation2) element;
                    // Walk up the parents until the collecting job or a non-scope job is reached
                    while (true) {
                        Continuation2 parent = null;
                        if (job == null) {
                            job = null;
                            break;
                        }
                        if (job == collectJob || !(job instanceof ChildJob)) {
                            break;
                        }
                        ScopeCoroutine scope = (ScopeCoroutine) job;
                        ChildHandle handle = (ChildHandle) ScopeCoroutine.PARENT_HANDLE.get(scope);
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        job = parent;
                    }
                    // job ends as the collecting job, null, or the first ancestor that is not a
                    // ChildJob. Any result other than the collecting job means the emission came
                    // from another coroutine, so collection fails.
                    if (job != collectJob) {
                        StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                        sb.append(job);
                        sb.append(", expected child of ");
                        sb.append(collectJob);
                        sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    // The count grows by one only when the collect context has a job: count 2
                    // becomes 3 in that case, and stays 2 otherwise.
                    return collectJob != null ? nextCount : Integer.valueOf(intValue);
                }
                // Every other element must be the very same instance in both contexts; a mismatch
                // returns Integer.MIN_VALUE in place of a count. For example, count 1 with
                // identical elements gives 2.
                if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }
                return Integer.valueOf(nextCount);
        }
    }
}
