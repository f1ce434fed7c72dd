/*
 * Logs events whose names StringMatcher matches against "gps" through a com.facebook.I logger, but
 * only in processes chosen by a single random draw.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class SampledEventLogger {
    public static final boolean sampleEnabled;
    public final com.facebook.I logger;

    static {
        RandomProvider.DEFAULT.getClass();
        // Drawn once when the class loads: with probability 0.0001, about one process in 10,000,
        // sampling is on for the life of the process.
        sampleEnabled = RandomProvider.IMPLEMENTATION.getRandom().nextDouble() <= 0.0001d;
    }

    public SampledEventLogger(Context context) {
        this.logger = new com.facebook.I(context);
    }

    public final void logGpsEvent(Bundle bundle, String eventName) {
        if (sampleEnabled && StringMatcher.matches(eventName, "gps", false)) {
            this.logger.g(bundle, eventName);
        }
    }
}
