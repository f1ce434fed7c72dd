/*
 * Creates a banner view in code, makes it the only child of the given container, and starts its
 * load. The two public methods differ only in the view class, unit id and request type. Both
 * attach the same listener from bannerListener, so the container and label show on success and are
 * removed from the layout on failure. The caller gets the banner view back.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Puts a banner into a screen's ad slot. When it loads, the slot and its "ad" label show; when it
 * fails (no fill), both are hidden.
 */
public final class AdLoader2 {
    /** Google's public test ids (AdMob banner, Ad Manager banner). */
    private static final String BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String AD_MANAGER_BANNER_UNIT_ID = "/21775744923/example/fixed-size-banner";

    public static AdView loadAdView(Activity activity, TextView adLabel, FrameLayout adContainer) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(BANNER_UNIT_ID);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(bannerListener(adLabel, adContainer));
        // Clearing first leaves exactly one banner in the container, even when a screen calls this
        // again.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // The request goes out only after the listener is attached, so the load result reaches the
        // listener.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public static AdManagerAdView loadAdManagerView(Activity activity, TextView adLabel, FrameLayout adContainer) {
        AdManagerAdView adView = new AdManagerAdView(activity);
        adView.setAdUnitId(AD_MANAGER_BANNER_UNIT_ID);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdListener(bannerListener(adLabel, adContainer));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd(new AdManagerAdRequest.Builder().build());
        return adView;
    }

    /**
     * GONE rather than INVISIBLE, so a failed slot takes no space. The label and the container
     * always change together.
     */
    private static AdListener bannerListener(TextView adLabel, FrameLayout adContainer) {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
                adLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                adContainer.setVisibility(View.GONE);
                adLabel.setVisibility(View.GONE);
            }
        };
    }
}
