/*
 * Keeps the views of one make-biodata content layout as final fields, set once by the constructor,
 * which stores each argument as given with no null check and no other work. The nested bindings
 * editPanel and shareBar and the ViewDispatcher photoHint sit beside the plain views.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Content of activity_make_bio_data_nine (content_make_bio_data_nine), bound by hand in
 * DataBinderMapperImpl. The arguments come in id order: ad_view_container, background, bottom,
 * cardBiodataMakerLayout, editbio, imageRequire, llFieldOne, llProfileBox, shapeableImageView,
 * sharebio, top, txtMessageAds, view2.
 */
public final class ContentMakeBioDataNineBinding {
    public final FrameLayout adFrame;
    public final ConstraintLayout background;
    public final LinearLayout sidePanel;
    public final CardView previewCard;
    public final EditBioBinding editPanel;
    public final ViewDispatcher photoHint;
    public final LinearLayout sideLayout;
    public final LinearLayout mainLayout;
    public final ShapeableImageView photoView;
    public final ShareBioBinding shareBar;
    public final LinearLayout mainPanel;
    /**
     * adUnitId is a TextView, not an id value, and the only TextView here.
     */
    public final TextView adUnitId;
    /**
     * pageLayout is typed as a bare View, so callers must cast it for any layout-specific call.
     */
    public final View pageLayout;

    /**
     * Four parameters are LinearLayouts (sidePanel, sideLayout, mainLayout, mainPanel), so callers
     * passing them in the wrong order still compile; position alone decides which view each field
     * gets.
     */
    public ContentMakeBioDataNineBinding(FrameLayout adFrame, ConstraintLayout background, LinearLayout sidePanel,
                                         CardView previewCard, EditBioBinding editPanel, ViewDispatcher photoHint,
                                         LinearLayout sideLayout, LinearLayout mainLayout, ShapeableImageView photoView,
                                         ShareBioBinding shareBar, LinearLayout mainPanel, TextView adUnitId,
                                         View pageLayout) {
        this.adFrame = adFrame;
        this.background = background;
        this.sidePanel = sidePanel;
        this.previewCard = previewCard;
        this.editPanel = editPanel;
        this.photoHint = photoHint;
        this.sideLayout = sideLayout;
        this.mainLayout = mainLayout;
        this.photoView = photoView;
        this.shareBar = shareBar;
        this.mainPanel = mainPanel;
        this.adUnitId = adUnitId;
        this.pageLayout = pageLayout;
    }
}
