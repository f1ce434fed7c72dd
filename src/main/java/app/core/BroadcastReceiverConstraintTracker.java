/*
 * Base for constraint trackers that are driven by broadcasts. startTracking registers one receiver
 * on the shared app context, using the filter the subclass builds, and stopTracking unregisters
 * that same receiver. Subclasses supply the filter and handle each delivered Intent.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.internal.TrackerReceiver;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String logTag = WorkLogger.tag("BrdcstRcvrCnstrntTrckr");
    /**
     * A single receiver instance lives as long as the tracker, so stopTracking unregisters exactly
     * the object that startTracking registered.
     */
    public final TrackerReceiver receiver = new TrackerReceiver(4, this);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);

    @Override
    public final void startTracking() {
        WorkLogger.get().log(logTag, getClass().getSimpleName().concat(": registering receiver"), new Throwable[0]);
        appContext.registerReceiver(this.receiver, createIntentFilter());
    }

    @Override
    public final void stopTracking() {
        WorkLogger.get().log(logTag, getClass().getSimpleName().concat(": unregistering receiver"), new Throwable[0]);
        appContext.unregisterReceiver(this.receiver);
    }
}
