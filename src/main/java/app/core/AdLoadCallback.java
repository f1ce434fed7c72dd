package app.core;

import com.dordaren.biodatamaker.ads.AppOpenManager;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Result of AppOpenManager.loadAd: keeps the loaded ad, or marks the load failed for a retry. */
public class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        manager.loadCount++;
        AppOpenManager.isLoadingAd = false;
        SupportUtils.loadFailed = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.loadCount++;
        AppOpenManager.isLoadingAd = false;
        // onStart retries the load on the next return to the foreground.
        SupportUtils.loadFailed = true;
    }
}
