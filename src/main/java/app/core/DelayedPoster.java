/*
 * Runs execute() after a delay on the main thread. schedule first cancels any pending post,
 * records the start time from the app clock and posts postedTask to a handler shared by all
 * instances. cancel resets that time and removes the post. The handler is created lazily on the
 * app context's main looper.
 */
package app.core;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcr;

public abstract class DelayedPoster {
    public static volatile zzcr handler;
    public final SyncTarget app;
    /**
     * cancel resets this to 0 and schedule sets it to the clock time when the post is queued.
     */
    public volatile long lastRunTime;
    public final DispatchRunnable postedTask;

    public DelayedPoster(SyncTarget syncTarget) {
        Preconditions.checkNotNull(syncTarget);
        this.app = syncTarget;
        this.postedTask = new DispatchRunnable(this, syncTarget, false, 21);
    }

    public abstract void execute();

    public final void cancel() {
        this.lastRunTime = 0L;
        getHandler().removeCallbacks(this.postedTask);
    }

    public final void schedule(long j) {
        cancel();
        // A negative delay leaves the poster cancelled and posts nothing.
        if (j >= 0) {
            this.lastRunTime = this.app.getClock().currentTimeMillis();
            if (getHandler().postDelayed(this.postedTask, j)) {
                return;
            }
            // postDelayed returning false (for example, a looper that is exiting) is only logged,
            // and lastRunTime keeps the value just set.
            this.app.getLogger().warning.log(Long.valueOf(j), "Failed to schedule delayed post. time");
        }
    }

    public final Handler getHandler() {
        zzcr zzcrVar;
        // Double-checked locking: the volatile read skips the lock once the shared handler exists.
        zzcr zzcrVar2 = handler;
        if (zzcrVar2 != null) {
            return zzcrVar2;
        }
        synchronized (DelayedPoster.class) {
            if (handler == null) {
                handler = new zzcr(this.app.getContext().getMainLooper());
            }
            zzcrVar = handler;
        }
        return zzcrVar;
    }
}
