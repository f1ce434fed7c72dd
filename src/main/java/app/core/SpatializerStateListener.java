/*
 * Forwards both spatializer state changes, availability and enablement, to the same callback
 * method and ignores the reported values.
 */
package app.core;

import android.media.Spatializer;

import com.google.android.gms.internal.ads.zzyd;

import java.util.Objects;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {

    public final zzyd callback;

    public SpatializerStateListener(SpatializerHolder holder, zzyd callback) {
        this.callback = callback;
        // The holder is null-checked and not stored; a null holder throws NullPointerException at
        // construction.
        Objects.requireNonNull(holder);
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        callback.zzl();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        callback.zzl();
    }
}
