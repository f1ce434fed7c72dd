/*
 * Static helpers that forward scheduling calls to a zzgpe executor and return its ScheduledFuture
 * unchanged. There is a one-shot Runnable form, a one-shot Callable form, and two repeating
 * Runnable forms that each take an initial delay plus a second interval.
 */
package app.core;

import com.google.android.gms.internal.ads.zzgpe;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class cg0 {
    public static ScheduledFuture a(zzgpe executor, Runnable command, long delay, TimeUnit unit) {
        return executor.zzd_3(command, delay, unit);
    }

    public static ScheduledFuture b(zzgpe executor, Callable callable, long delay, TimeUnit timeUnit) {
        return executor.zze_3(callable, delay, timeUnit);
    }

    public static ScheduledFuture c(zzgpe executor, Runnable command, long initialDelay, long period, TimeUnit timeUnit) {
        return executor.zzf_3(command, initialDelay, period, timeUnit);
    }

    public static ScheduledFuture d(zzgpe executor, Runnable command, long initialDelay, long delay, TimeUnit timeUnit) {
        return executor.zzg_3(command, initialDelay, delay, timeUnit);
    }
}
