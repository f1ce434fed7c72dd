package app.core;

/** Holds the listener told once SupportUtils.fetchOrFallback has settled. */
public final class LockCallback {

    /** Told when the load may go on. */
    public interface Listener {
        void onLocked();
    }

    public Listener listener;
}
