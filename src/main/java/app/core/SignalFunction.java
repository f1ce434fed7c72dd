/*
 * Async function in a future chain whose kind code picks the step: kind 0 maps a string and any
 * other kind maps a Throwable. Both steps go through the held renderer and URL.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbjk;
import com.google.android.gms.internal.ads.zzbjl;
import com.google.android.gms.internal.ads.zzcmi;
import com.google.android.gms.internal.ads.zzgob;
import com.google.android.gms.internal.ads.zzgot;

public final class SignalFunction implements zzgob {
    public final int kind;
    public final zzcmi renderer;
    public final String url;

    public SignalFunction(zzcmi renderer, String url, int i) {
        kind = i;
        this.renderer = renderer;
        this.url = url;
    }

    @Override // com.google.android.gms.internal.ads.zzgob
    public final ListenableFuture zza(Object zDelegate) {
        switch (kind) {
            case 0:
                String query = (String) zDelegate;
                zzbjl flagSet = zzbjk.zza;
                zzbbz enabledFlag = zzbci.zzkQ;
                // The string goes through renderer.zzb only when the zzkQ flag is on, the renderer
                // is non-null and zzcmi.zzc accepts the URL; otherwise it is passed unchanged to
                // zzgot.zza.
                return ((Boolean) zzbd.zzc().zzd(enabledFlag)).booleanValue() && this.renderer != null && zzcmi.zzc(this.url) ? this.renderer.zzb(query, zzbb.zze()) : zzgot.zza(query);
            default:
                // Any nonzero kind treats the input as a Throwable and hands it, together with the
                // URL, to renderer.zzd.
                return this.renderer.zzd(this.url, (Throwable) zDelegate);
        }
    }
}
