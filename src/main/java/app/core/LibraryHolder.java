package app.core;

import com.google.android.gms.internal.measurement.a;

public abstract class LibraryHolder {
    /**
     * A shared instance, created once when this class is first loaded.
     */
    public static final a instance = new a();

    static {
        // Makes sure MeasurementDefaults is initialized together with this class.
        MeasurementDefaults defaults = MeasurementDefaults.INSTANCE;
    }
}
