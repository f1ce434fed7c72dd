/*
 * Deferred factory that builds an ad web view when zza_4 is called, using sixteen values captured
 * at construction. The constructor only stores them. All the work happens on the calling thread in
 * zza_4: it wraps a new C in zzcfg, attaches a web view client and a chrome client, and returns
 * the result. Network traffic from that thread is tagged while the web view is being built.
 */
package app.core;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzn;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzauu;
import com.google.android.gms.internal.ads.zzbbh;
import com.google.android.gms.internal.ads.zzbdp;
import com.google.android.gms.internal.ads.zzcej;
import com.google.android.gms.internal.ads.zzcek;
import com.google.android.gms.internal.ads.zzcfg;
import com.google.android.gms.internal.ads.zzcgl;
import com.google.android.gms.internal.ads.zzcgt;
import com.google.android.gms.internal.ads.zzdsm;
import com.google.android.gms.internal.ads.zzecy;
import com.google.android.gms.internal.ads.zzfcj;
import com.google.android.gms.internal.ads.zzfcm;
import com.google.android.gms.internal.ads.zzfdg;
import com.google.android.gms.internal.ads.zzght;

public final class WebViewFactory implements zzght {
    public final zzauu adTagParams;
    public final zza listener;
    /**
     * Passed to the web view client factory, not to the web view constructor.
     */
    public final boolean flagE;
    public final zzecy clientPolicy;
    public final zzdsm adOverlay;
    public final zzbbh webSettings;
    public final VersionInfoParcel versionInfo;
    public final zzcgt webViewHost;
    public final boolean jsEnabled;
    public final Context context;
    public final zzbdp sessionParams;
    public final zzn adsSettings;
    public final String url;
    public final zzfcj requestParams;
    public final zzfcm responseParams;
    public final zzfdg trackingParams;

    public WebViewFactory(
            Context context,
            zzcgt webViewHost,
            String url,
            boolean jsEnabled,
            boolean flagE,
            zzauu adTagParams,
            zzbdp sessionParams,
            VersionInfoParcel versionInfo,
            zzn adsSettings,
            zza listener,
            zzbbh webSettings,
            zzfcj requestParams,
            zzfcm responseParams,
            zzfdg trackingParams,
            zzdsm adOverlay,
            zzecy clientPolicy) {
        this.context = context;
        this.webViewHost = webViewHost;
        this.url = url;
        this.jsEnabled = jsEnabled;
        this.flagE = flagE;
        this.adTagParams = adTagParams;
        this.sessionParams = sessionParams;
        this.versionInfo = versionInfo;
        this.adsSettings = adsSettings;
        this.listener = listener;
        this.webSettings = webSettings;
        this.requestParams = requestParams;
        this.responseParams = responseParams;
        this.trackingParams = trackingParams;
        this.adOverlay = adOverlay;
        this.clientPolicy = clientPolicy;
    }

    @Override // com.google.android.gms.internal.ads.zzght
    public final Object zza_4() {
        Context context = this.context;
        zzcek webView;
        try {
            // Tags sockets opened by this thread with a fixed stats tag, so TrafficStats can
            // attribute traffic made during web view creation. The finally block clears the tag
            // even if construction throws.
            TrafficStats.setThreadStatsTag(264);
            int i = com.google.android.gms.internal.ads.C.c0;
            // The inner C receives the context wrapped in zzcgl and every stored value except
            // flagE, adOverlay and clientPolicy; zzcfg then wraps it together with adOverlay.
            webView = new zzcfg(
                    new com.google.android.gms.internal.ads.C(
                            new zzcgl(context),
                            this.webViewHost,
                            this.url,
                            this.jsEnabled,
                            this.adTagParams,
                            this.sessionParams,
                            this.versionInfo,
                            this.adsSettings,
                            this.listener,
                            this.webSettings,
                            this.requestParams,
                            this.responseParams,
                            this.trackingParams),
                    this.adOverlay);
            // flagE and clientPolicy are used only here, to build the web view client together
            // with webSettings.
            webView.setWebViewClient(zzt.zzf().zzb(webView, this.webSettings, this.flagE, this.clientPolicy));
            // The chrome client is bound to the same web view instance.
            webView.setWebChromeClient(new zzcej(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        // If construction throws, the exception propagates after the tag is cleared, so a web view
        // is returned only once it is fully set up.
        return webView;
    }
}
