/*
 * Countdown that decides when a splash or intermediate screen may stop waiting for an ad and move
 * on. The kind field picks the screen: 0 casts target to IntermediateActivity, 1 to
 * IntermediateImageActivity, and any other value to SplashActivity, so target must match kind or
 * the cast throws. On each one-second tick it checks whether an ad is unneeded or ready and
 * whether enough time has passed. If so, it cancels itself, clears the screen's countDownTimer
 * field and hands off. onFinish hands off with no readiness check, so the screen still proceeds
 * when no ad ever loads.
 */
package app.core;

import android.os.CountDownTimer;

import com.dordaren.biodatamaker.IntermediateActivity;
import com.dordaren.biodatamaker.IntermediateImageActivity;
import com.dordaren.biodatamaker.SplashActivity;
import com.dordaren.biodatamaker.ads.AppOpenManager;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.Date;

public final class AdTimeoutTimer extends CountDownTimer {
    public final BaseActivity target;
    public final int kind;

    /**
     * time is the total wait in milliseconds, and ticks arrive every 1000 ms.
     */
    public AdTimeoutTimer(BaseActivity target, long time, int kind) {
        super(time, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTick(long l) {
        BaseActivity target = this.target;
        switch (this.kind) {
            case 0:
                int i2 = IntermediateActivity.START_INDEX;
                IntermediateActivity intermediateActivity = (IntermediateActivity) target;
                intermediateActivity.getClass();
                // Elapsed milliseconds since the screen's startTime; the Date wrappers only return
                // the same longs, so this is a plain subtraction.
                long time2 = new Date(System.currentTimeMillis()).getTime() - new Date(intermediateActivity.startTime).getTime();
                // Proceeds early when no ad will be shown (premium, offline, adType "non") or the
                // configured ad type is loaded, but only after more than one second. For example,
                // an interstitial that is ready at 800 ms waits for a later tick.
                if ((SupportUtils.isPremium || !SupportUtils.isNetworkAvailable(intermediateActivity) || AppConfig.adType.equals("non") || (AppConfig.adType.equals("interstitial") && ThemeHelper.isAdLoaded()) || (intermediateActivity.appOpenManager != null && AppConfig.adType.equals("app_open") && intermediateActivity.appOpenManager.isAdAvailable())) && time2 > 1000L) {
                    cancel();
                    // Drops the screen's reference to this timer, which is now cancelled.
                    intermediateActivity.countDownTimer = null;
                    IntermediateActivity.showAdThenProceed(intermediateActivity);
                }
                return;
            case 1:
                int i3 = IntermediateImageActivity.START_INDEX;
                IntermediateImageActivity intermediateImageActivity = (IntermediateImageActivity) target;
                intermediateImageActivity.getClass();
                long time3 = new Date(System.currentTimeMillis()).getTime() - new Date(intermediateImageActivity.startTime).getTime();
                // Same rule as case 0, applied to the image screen's own startTime, appOpenManager
                // and countDownTimer.
                if ((SupportUtils.isPremium || !SupportUtils.isNetworkAvailable(intermediateImageActivity) || AppConfig.adType.equals("non") || (AppConfig.adType.equals("interstitial") && ThemeHelper.isAdLoaded()) || (intermediateImageActivity.appOpenManager != null && AppConfig.adType.equals("app_open") && intermediateImageActivity.appOpenManager.isAdAvailable())) && time3 > 1000L) {
                    cancel();
                    intermediateImageActivity.countDownTimer = null;
                    IntermediateImageActivity.showAdThenProceed(intermediateImageActivity);
                }
                return;
            default:
                int i4 = SplashActivity.START_INDEX;
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.getClass();
                long time4 = new Date(System.currentTimeMillis()).getTime() - new Date(splashActivity.startTime).getTime();
                // A non-premium online user keeps waiting until an app-open ad is available;
                // premium or offline users go straight to the time check.
                if (!SupportUtils.isPremium && SupportUtils.isNetworkAvailable(splashActivity)) {
                    AppOpenManager appOpenManager = splashActivity.appOpenManager;
                    if (appOpenManager == null || !appOpenManager.isAdAvailable()) {
                        return;
                    }
                }
                // The splash needs more than 3000 ms, not the 1000 ms of the intermediate screens.
                // For example, at 2500 ms with an ad ready nothing happens until a later tick.
                if (time4 > 3000) {
                    cancel();
                    splashActivity.countDownTimer = null;
                    // If the activity cannot proceed yet, this only records pendingProceed and
                    // returns; the timer is already cancelled either way.
                    if (!splashActivity.canProceed) {
                        splashActivity.pendingProceed = true;
                        return;
                    }
                    // Without an AppOpenManager it goes straight to the next screen; otherwise it
                    // asks the manager to show an ad, with the splash wrapped in a
                    // TypedDelegateHolder as the callback.
                    AppOpenManager appOpenManager2 = splashActivity.appOpenManager;
                    if (appOpenManager2 == null) {
                        splashActivity.goToNextScreen();
                        return;
                    } else {
                        appOpenManager2.showAdIfAvailable(new TypedDelegateHolder(26, splashActivity));
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onFinish() {
        // On expiry there is no readiness or elapsed-time check: the chosen screen is handed off
        // at once.
        switch (this.kind) {
            case 0:
                IntermediateActivity intermediateActivity = (IntermediateActivity) this.target;
                intermediateActivity.countDownTimer = null;
                IntermediateActivity.showAdThenProceed(intermediateActivity);
                return;
            case 1:
                IntermediateImageActivity intermediateImageActivity = (IntermediateImageActivity) this.target;
                intermediateImageActivity.countDownTimer = null;
                IntermediateImageActivity.showAdThenProceed(intermediateImageActivity);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.countDownTimer = null;
                // Same canProceed gate and app-open choice as the splash branch of onTick.
                if (!splashActivity.canProceed) {
                    splashActivity.pendingProceed = true;
                    return;
                }
                AppOpenManager appOpenManager = splashActivity.appOpenManager;
                if (appOpenManager == null) {
                    splashActivity.goToNextScreen();
                    return;
                } else {
                    appOpenManager.showAdIfAvailable(new TypedDelegateHolder(26, splashActivity));
                    return;
                }
        }
    }
}
