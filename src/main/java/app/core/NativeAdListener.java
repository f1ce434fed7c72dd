package app.core;

import android.view.View;

import com.dordaren.biodatamaker.PreviewBioDataActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** PreviewBioDataActivity's native-ad events: with no ad to show, the ad block is hidden. */
public final class NativeAdListener extends AdListener {
    public final PreviewBioDataActivity activity;

    public NativeAdListener(PreviewBioDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
