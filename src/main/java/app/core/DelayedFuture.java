/*
 * Future that wraps a delegate but takes its delay and ordering from a separate ScheduledFuture,
 * so it can stand where a scheduled future is expected.
 */
package app.core;

import com.google.android.gms.internal.ads.zzgnm;
import com.google.android.gms.internal.ads.zzgoo;
import com.google.android.gms.internal.ads.zzgpc;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFuture extends zzgoo implements zzgpc {

    /** Scheduled task that supplies the delay and ordering, and is cancelled along with this future. */
    public final ScheduledFuture future;

    public DelayedFuture(zzgnm delegate, ScheduledFuture future) {
        super(delegate);
        this.future = future;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = this.zza().cancel(mayInterruptIfRunning);
        // The scheduled task is cancelled only when the delegate reports that it was cancelled.
        if (cancelled) {
            future.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument is cast to Delayed, so comparing with any other type throws
        // ClassCastException.
        return this.future.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }

}
