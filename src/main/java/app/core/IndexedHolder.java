package app.core;

import android.app.Application;

import com.dordaren.biodatamaker.IntermediateActivity;
import com.dordaren.biodatamaker.IntermediateImageActivity;
import com.dordaren.biodatamaker.support.MyApplication;
import com.dordaren.biodatamaker.support.SupportUtils;

/**
 * A merged class; kind picks the role and what label holds.
 * Kind 6: IntermediateActivity's content binding; label is the TextView textView5.
 * Kind 13: IntermediateActivity's ConfigLoader callback; label is the activity.
 * Kind 14: IntermediateImageActivity's app-open continuation; label is the activity.
 */
public final class IndexedHolder implements ConfigLoader.Callback, TaskCallback {
    public final int kind;
    public final Object label;

    public IndexedHolder(int kind, Object label) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Kind 13. Premium users go straight on to the Uri. Others get the configured full-screen ad
     * prepared (an interstitial shown if one is loaded, an app-open ad requested), then the Uri.
     */
    @Override
    public void showAdAndContinue() {
        IntermediateActivity intermediateActivity = (IntermediateActivity) this.label;
        if (SupportUtils.isPremium) {
            intermediateActivity.resolveIntent();
            return;
        }
        Application application = intermediateActivity.getApplication();
        if (application instanceof MyApplication) {
            intermediateActivity.appOpenManager = ((MyApplication) application).appOpenManager;
        }
        if (AppConfig.adType.equals("interstitial")) {
            ThemeHelper.adSetting = AppConfig.interstitialSetting;
            if (!ThemeHelper.isShowing()) {
                ThemeHelper.show(intermediateActivity);
            }
        } else if (AppConfig.adType.equals("app_open")) {
            intermediateActivity.appOpenManager.loadAd();
        }
        intermediateActivity.resolveIntent();
    }

    /** Kind 14: the app-open ad is over, or none was shown; the image opens. */
    @Override
    public void onComplete() {
        ((IntermediateImageActivity) this.label).openFile();
    }
}
