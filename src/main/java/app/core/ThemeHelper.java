package app.core;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's interstitial-ad manager (the name is misleading). applyTheme loads one interstitial;
 * show shows it if one is loaded. With no fill nothing is loaded, show does nothing, and whatever
 * step the caller runs after it goes on at once.
 */
public final class ThemeHelper {
    /** Interstitial ad unit: Google's public test id. */
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    public static int adSetting;
    private static InterstitialAd interstitialAd;
    private static boolean showing;

    public static void applyTheme(Activity activity) {
        InterstitialAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    public static boolean isAdLoaded() {
        return interstitialAd != null;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void show(Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                showing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                showing = false;
                interstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                showing = false;
                interstitialAd = null;
            }
        });
        ad.show(activity);
    }
}
