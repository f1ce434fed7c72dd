/*
 * Exposes a ThreadPoolExecutor through the ExecutorService interface by forwarding every call to
 * the wrapped executor unchanged, including toString. The lifecycle follows the wrapped pool:
 * shutdown refuses new tasks, awaitTermination blocks until queued work ends or the timeout
 * passes, and shutdownNow returns the tasks that never started.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadPoolExecutorWrapper implements ExecutorService {
    /**
     * Declared volatile, so a write on one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile int threadCount = 0;
    /**
     * Ten seconds as milliseconds: 10 × 1000 = 10000.
     */
    public static final long SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * The wrapped pool; its queue, pool sizes and rejection policy decide how each forwarded call
     * behaves.
     */
    public final ThreadPoolExecutor executor;

    public ThreadPoolExecutorWrapper(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    // --- ExecutorService 标准接口 ---

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        // Returns nothing, so an exception thrown by the task is not kept here, unlike submit,
        // which stores it in the returned Future.
        executor.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        // Returns the result of one task that finished without throwing and cancels the rest; if
        // no task succeeds, it throws ExecutionException.
        return executor.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return executor.submit(task);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        // The returned Future yields the given result once the Runnable has finished.
        return executor.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return executor.submit(task);
    }
}
