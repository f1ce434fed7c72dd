/*
 * Runnable that carries a service reference with a start and end time. When run, it reaches
 * through the service's owner to a scheduler object, calls zzio.k on it, then hands it a new zzoj
 * wrapping this task, so the times travel with it.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzil;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzoj;
import com.google.android.gms.measurement.internal.zzop;

public final class MeasurementTimedTask implements Runnable {
    public final MeasurementServiceRef service;
    public final long startTime;
    public final long endTime;

    public MeasurementTimedTask(MeasurementServiceRef service, long startTime, long endTime) {
        this.service = service;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        // The casts require the owner to be a zzop whose b field is a zzio; any other type throws
        // ClassCastException here.
        zzil scheduler = ((zzio)((zzop)service.owner).b).j;
        zzio.k(scheduler);
        scheduler.x(new zzoj(this));
    }
}
