/*
 * Binds the ad-loading message layout by passing its RelativeLayout container to
 * AbstractRelativeView, and records the progress bar's id.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of alert_show_ads_message, the "loading ad" screen AppOpenManager shows before an ad. */
public class AlertShowAdsMessageBinding extends AbstractRelativeView {
    /**
     * The progress bar is the only view listed, as slot 1.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressShowAds, 1);
    }

    public AlertShowAdsMessageBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container) {
        super(bindingComponent, root, container);
    }
}
