/*
 * Glide Lifecycle that keeps listeners in a weakly keyed set and gives each newly added listener
 * the current state at once. dispatchDestroy marks the registry destroyed and notifies a snapshot
 * of the set, so a listener may add or remove listeners during dispatch.
 */
package app.core;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry implements Lifecycle {
    public boolean destroyed;
    /**
     * Weak keys let the set drop a listener that is no longer otherwise referenced, without
     * removeListener.
     */
    public final Set lifecycleObservers = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;

    public final void dispatchDestroy() {
        this.destroyed = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.getSnapshot(this.lifecycleObservers)) {
            listener.onDestroy();
        }
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        this.lifecycleObservers.add(listener);
        // A listener added after destroy gets onDestroy at once; otherwise it gets onStart or
        // onStop according to started.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        this.lifecycleObservers.remove(listener);
    }
}
