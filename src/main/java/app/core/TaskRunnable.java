/*
 * Adapts a zzob to zzda: each zze call runs the wrapped task directly on the calling thread.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.zzob;

public final class TaskRunnable extends zzda {
    public final zzob task;

    public TaskRunnable(zzob task) {
        this.task = task;
    }

    @Override
    public final void zze() {
        this.task.run();
    }
}
