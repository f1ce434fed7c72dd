/*
 * Lifecycle hook that removes its key from the registry's entries map when the lifecycle is
 * destroyed; start and stop do nothing.
 */
package app.core;

import java.util.HashMap;

public final class ListenerRemovalCallback implements LifecycleHooks {
    public final KeyedLocks registry;
    public final LifecycleKey key;

    public ListenerRemovalCallback(KeyedLocks keyedLocks, LifecycleKey lifecycleKey) {
        this.registry = keyedLocks;
        this.key = lifecycleKey;
    }

    @Override
    public void onDestroy() {
        ((HashMap) this.registry.entries).remove(this.key);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
