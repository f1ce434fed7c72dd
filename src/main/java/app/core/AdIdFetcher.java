/*
 * Runnable that looks up the device advertising-ID info through Play services on whichever thread
 * runs it, and reports the outcome to a callback. Success goes to zzc; any of the four caught
 * failure types goes to zzd and is also logged.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzbyn;
import com.google.android.gms.internal.ads.zzbzm;

import java.io.IOException;
import java.util.Objects;

public final class AdIdFetcher implements Runnable {
    public final Context context;
    public final zzbzm callback;

    public AdIdFetcher(zzbyn parent, Context context, zzbzm callback) {
        this.context = context;
        this.callback = callback;
        // The parent is only checked for null and is not stored; a null parent makes the
        // constructor throw NullPointerException.
        Objects.requireNonNull(parent);
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzbzm callback = this.callback;
        try {
            callback.zzc(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            callback.zzd(e);
            zzo.zzg("Exception while getting advertising Id info", e);
        }
    }
}
