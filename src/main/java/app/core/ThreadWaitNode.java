/*
 * Waiter-list node: the no-arg constructor records the calling thread, and SENTINEL uses the empty
 * constructor and holds no thread.
 */
package app.core;

public final class ThreadWaitNode {
    public static final ThreadWaitNode SENTINEL = new ThreadWaitNode(0);
    public volatile Thread waiter;
    public volatile ThreadWaitNode next;

    public ThreadWaitNode() {
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    public ThreadWaitNode(int empty) {
    }
}
