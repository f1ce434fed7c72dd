/*
 * ThreadProvider that always returns the thread it was constructed with.
 */
package app.core;

public final class ThreadDelegate extends ThreadProvider {
    public final Thread thread;

    public ThreadDelegate(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
