/*
 * Decides when to show or fetch an app-open ad as the user moves between activities. Activity
 * lifecycle callbacks keep currentActivity pointing at the latest started or resumed activity. The
 * @af(ON_START) onStart method then calls showAdIfAvailable, unless the oh6.h flag is set, in
 * which case that one start is skipped and the flag is cleared. showAdIfAvailable either shows the
 * cached appOpenAd on currentActivity or, when no fresh ad is cached, starts a load with a qh6
 * callback. The static flags isShowingAd and isLoadingAd gate repeat attempts alongside showCount.
 */
package com.dordaren.biodatamaker.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.dordaren.biodatamaker.R;

import java.util.Date;

import o.af;
import o.bf;
import o.c01;
import o.cf1;
import o.cu0;
import o.d00;
import o.d31;
import o.e31;
import o.fz;
import o.k01;
import o.ma0;
import o.o11;
import o.oe;
import o.oh6;
import o.qh6;
import o.qz;
import o.r01;
import o.re;
import o.t01;
import o.tz;
import o.tz0;
import o.uz0;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, re {

    public d00.a loadCallback;
    /**
     * Static, so every instance shares the unit id that the constructor reads from
     * R.string.ads_app_open.
     */
    public static String appOpenAdUnitId = "";
    /**
     * Null until an ad is cached and again after dismissal; isAdAvailable treats null as no ad.
     */
    public d00 appOpenAd = null;
    public Activity currentActivity;
    public final Application application;
    public static boolean isShowingAd = false;
    /**
     * Incremented in the d() callback; onStart and the dismiss callback stop retrying once it
     * reaches 3.
     */
    public int showCount = 0;
    /**
     * Millisecond timestamp that isAdAvailable measures the ad's age from.
     */
    public long loadTime = 0;
    public static boolean isLoadingAd = false;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        bf.s.p.a(this);
        appOpenAdUnitId = application.getResources().getString(R.string.ads_app_open);
    }

    public boolean isAdAvailable() {
        if (appOpenAd == null) {
            return false;
        } else {
            // Integer division floors the age to whole hours, so 3h59m gives 3 (usable) and 4h00m
            // gives 4 (stale).
            long diffInMillisec = new Date().getTime() - loadTime;
            long diffInHours = diffInMillisec / (1000 * 60 * 60);
            return diffInHours < 4;
        }
    }

    public void showAdIfAvailable() {
        // Needs a fresh ad, no ad on screen, oh6.d and oh6.i false, and a current activity whose
        // toString names none of the three excluded screens; currentActivity must be non-null
        // here.
        if (!isShowingAd && isAdAvailable() && !oh6.d && !currentActivity.toString().contains("BioDataManageActivity") && !currentActivity.toString().contains("CropImage") && !currentActivity.toString().contains("SplashActivity") && !oh6.i) {
            qz fullScreenContentCallback =
                    new qz() {
                        @Override
                        public void a() {
                            // Dismissal drops the used ad, so the follow-up showAdIfAvailable call
                            // takes the load branch.
                            appOpenAd = null;
                            isShowingAd = false;
                            if (showCount <= 2) {
                                if (!isLoadingAd) {
                                    showAdIfAvailable();
                                }
                            }
                        }

                        @Override
                        public void b(fz adError) {
                        }

                        @Override
                        public void d() {
                            // Counts each show and marks it active so overlapping calls do
                            // nothing.
                            showCount++;
                            isShowingAd = true;
                            oh6.b = 0;
                        }
                    };
            // The callback is attached before showing so the show and dismiss events reach it.
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);

        } else if(!isAdAvailable()){
            loadCallback = new qh6(this);
            d31 requestBuilder = new d31();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            e31 request = new e31(requestBuilder);
            // Loads a new app open ad for the configured ad unit
            tz.h(application, "Context cannot be null.");
            tz.h(appOpenAdUnitId, "adUnitId cannot be null.");
            cf1 adapter = new cf1();
            tz0 parcelFactory = tz0.a;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                uz0 adSize = uz0.q();
                r01 clientFactory = t01.f.b;
                // The resulting manager may be null, and the calls below are skipped in that case.
                o11 adManager = (o11) new k01(clientFactory, application, adSize, appOpenAdUnitId, adapter).d(application, false);
                c01 orientation = new c01(1);
                if (adManager != null) {
                    adManager.i2(orientation);
                    adManager.x0(new cu0(loadCallback, appOpenAdUnitId));
                    adManager.X(parcelFactory.a(application, request));
                }
            } catch (RemoteException e) {
                ma0.k3("#007 Could not call remote method.", e);
            }
            // Set once the load is started; onStart and the dismiss callback skip showing while it
            // stays true.
            isLoadingAd = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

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
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, leaving showAdIfAvailable without an activity
        // until the next start or resume.
        currentActivity = null;
    }

    @af(oe.a.ON_START)
    public void onStart() {
        // A set flag suppresses exactly one start and is then reset.
        if (oh6.h) {
            oh6.h = false;
        }else {
            if (showCount <= 2) {
                if (!isLoadingAd) {
                    showAdIfAvailable();
                }
            }
        }
    }
}
