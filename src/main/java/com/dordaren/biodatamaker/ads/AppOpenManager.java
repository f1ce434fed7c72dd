package com.dordaren.biodatamaker.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dordaren.biodatamaker.FeedBackActivity;
import com.dordaren.biodatamaker.IntermediateActivity;
import com.dordaren.biodatamaker.IntermediateImageActivity;
import com.dordaren.biodatamaker.PreviewBioDataActivity;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.SplashActivity;
import com.dordaren.biodatamaker.WebViewActivity;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.MyApplication;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.Date;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.AdLoadCallback;
import app.core.AppConfig;
import app.core.FullScreenCallback;
import app.core.TaskCallback;

/**
 * Tracks the foreground activity through lifecycle callbacks and shows an app-open ad when the
 * process returns to the foreground.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final MyApplication myApplication;
    public AppOpenAd appOpenAd = null;
    public int loadCount = 0;
    public long loadTime = 0;
    public int showCount = 0;
    /**
     * These flags are static, so they are shared by every instance.
     */
    public static boolean isShowingAd = false;

    public static boolean isLoadingAd = false;

    public AdLoadCallback loadCallback;
    public Activity currentActivity;

    public Dialog loadingDialog;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public final void showAdIfAvailable(TaskCallback taskCallback) {

        if (isShowingAd) {
            return;
        }

        // A non-null callback means the caller waits to continue. Each exit below calls onComplete
        // when a callback is given; the already-showing exit above does not. Without an ad there
        // is nothing to show, whether or not a callback is given.
        if (!isAdAvailable()) {
            if (taskCallback != null) {
                taskCallback.onComplete();
            }
            return;
        }

        // Foreground-triggered calls (null callback) never show an ad over these screens.
        if (taskCallback == null && this.currentActivity != null) {
            if (this.currentActivity instanceof SplashActivity || this.currentActivity instanceof IntermediateActivity
                    || this.currentActivity instanceof IntermediateImageActivity || this.currentActivity instanceof FeedBackActivity
                    || this.currentActivity instanceof WebViewActivity || this.currentActivity instanceof PremiumActivity)
                return;
        }

        if (SupportUtils.infoShown) {
            if (taskCallback != null) {
                taskCallback.onComplete();
            }
            return;
        }

        //skip the ad on the preview screen until a rating was given
        if (this.currentActivity instanceof PreviewBioDataActivity) {
            SharedPreferences preferences = currentActivity.getSharedPreferences("SessionManager", Context.MODE_PRIVATE);
            if (!preferences.getBoolean("ratinggive", false)) {
                if (taskCallback != null) {
                    taskCallback.onComplete();
                }
                return;
            }
        }

        //skip if interval is not met
        if ((System.currentTimeMillis() / 1000 - SupportUtils.cacheDuration) < AppConfig.minIntervalSeconds) {
            if (taskCallback != null) {
                taskCallback.onComplete();
            }
            return;
        }

        // isAdAvailable was checked above, so appOpenAd is set here.
        loadingDialog = new Dialog(currentActivity, R.style.AppTheme);
        loadingDialog.setContentView(R.layout.alert_show_ads_message);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        FullScreenCallback fullScreenCallback = new FullScreenCallback(this, taskCallback);
        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
        appOpenAd.show(this.currentActivity);
    }

    /**
     * Requests an ad.
     */
    public final void loadAd() {

        if (this.currentActivity == null) {
            return;
        }

        //don't load ads where there is no connectivity and is crossed limit
        if (!SupportUtils.isNetworkAvailable(this.currentActivity) || loadCount > AppConfig.maxLoadCount || showCount >= 3
                || isAdAvailable() || isLoadingAd || AppConfig.debugMode || AppConfig.testMode || SupportUtils.isPremium)
            return;

        // The first attempt only runs the connection check and returns; a later call performs the
        // load.
        if (!SupportUtils.isConnectionChecked) {
            SupportUtils.fetchOrFallback(this.currentActivity, null);
            return;
        }

        this.loadCallback = new AdLoadCallback(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, AppConfig.appOpenAdUnitId, adRequest, loadCallback);
        // This stays true until something else clears it, and it blocks every further loadAd
        // meanwhile.
        isLoadingAd = true;
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // 3600000 * 4 = 14,400,000 ms, so an ad older than four hours counts as unavailable.
        return appOpenAd != null && (new Date().getTime() - loadTime) < 3600000 * 4;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity clears this when destroyed; loadAd then does nothing until
        // the next start or resume.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // One foreground start after a sync or offline event passes without an ad, and both flags
        // are reset.
        if (SupportUtils.isSynced || SupportUtils.isOffline) {
            SupportUtils.isSynced = false;
            SupportUtils.isOffline = false;
            return;
        }

        if (isAdAvailable()) {
            showAdIfAvailable(null);
        } else if (SupportUtils.loadFailed) {
            loadAd();
        }
    }


}
