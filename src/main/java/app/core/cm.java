/*
 * Adapts a plain Executor into a dispatcher. Tasks go straight to the executor; if the executor
 * rejects one, the context's job is cancelled and the task is redispatched on hj.b. close shuts
 * the executor down when it is an ExecutorService, and equality depends on the identity of the
 * wrapped executor.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class cm extends bm implements ei {
    public final Executor c;

    public cm(Executor executor) {
        this.c = executor;
        Method method = ic.a;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            // Only a ScheduledThreadPoolExecutor receives the reflective call with TRUE; other
            // executors are left as they are. Any throwable from the reflection is caught, so it
            // cannot stop construction.
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method policySetter = ic.a;
                // When ic.a is null, nothing is invoked.
                if (policySetter != null) {
                    policySetter.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.c;
        // Executors that are not an ExecutorService are left running. For one that is, shutdown
        // refuses new tasks but lets tasks already submitted finish.
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares wrapped executors by reference, which matches identityHashCode in hashCode, so
        // two wrappers around the same executor are equal.
        return (obj instanceof cm) && ((cm) obj).c == this.c;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.c);
    }

    @Override
    public final void m(we context, Runnable runnable) {
        try {
            this.c.execute(runnable);
        } catch (RejectedExecutionException e) {
            // Cancels the context's job and falls back to another dispatcher.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            // context.i(uk.b) may return null. In that case no cancellation is sent and only the
            // fallback dispatch happens.
            Rv job = (Rv) context.i(uk.b);
            if (job != null) {
                job.b(cancellationException);
            }
            // The runnable still runs, on hj.b, after the job has received an exception whose
            // cause is the original rejection.
            hj.b.m(context, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.c.toString();
    }
}
