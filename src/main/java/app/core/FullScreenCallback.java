package app.core;

import com.dordaren.biodatamaker.ads.AppOpenManager;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Events of a shown app-open ad: counts the show, closes the "loading ad" dialog, records the time
 * for the minimum interval, and lets a waiting screen go on (taskCallback may be null).
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final TaskCallback taskCallback;

    public FullScreenCallback(AppOpenManager manager, TaskCallback taskCallback) {
        this.manager = manager;
        this.taskCallback = taskCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
        manager.showCount++;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
        // cacheDuration holds the time of the last shown ad, in seconds.
        SupportUtils.cacheDuration = System.currentTimeMillis() / 1000;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    private void finish() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        if (taskCallback != null) {
            taskCallback.onComplete();
        }
    }
}
