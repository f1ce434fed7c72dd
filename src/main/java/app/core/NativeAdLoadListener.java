package app.core;

import android.widget.TextView;

import com.dordaren.biodatamaker.PreviewBioDataActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Puts a loaded native ad into PreviewBioDataActivity's NativeAdView, headline first. */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final PreviewBioDataActivity activity;
    public final TextView headline;

    public NativeAdLoadListener(PreviewBioDataActivity activity, TextView headline) {
        this.activity = activity;
        this.headline = headline;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the screen is gone is released at once.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        headline.setText(nativeAd.getHeadline());
        NativeAdView adView = (NativeAdView) activity.binding.content.nativeAdBlock.nativeAdView;
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
    }
}
