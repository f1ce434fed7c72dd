package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of content_templates (Impl ContentTemplatesBinding): the category list and the banner slot. */
public abstract class ActivityTemplatesContentBinding extends ViewBehavior {
    /** The ad label. */
    public final TextView adUnitId;
    /** The banner container. */
    public final FrameLayout adSize;
    /** The category list. */
    public final RecyclerView bannerAdView;

    protected ActivityTemplatesContentBinding(DataBindingComponent bindingComponent, View root, TextView adUnitId,
                                              FrameLayout adSize, RecyclerView bannerAdView) {
        super(root, 0, bindingComponent);
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.bannerAdView = bannerAdView;
    }
}
