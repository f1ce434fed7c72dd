/*
 * Carries references to the content's views and to its nested EditBioBinding, ShareBioBinding and
 * ViewDispatcher. It extends no binding base and looks up no view, so each reference is exactly
 * what the caller passed. All sixteen fields are final and set once, so a screen that needs a
 * different view must build a new instance.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Hand-bound content of activity_make_bio_data_fifteen (content_make_bio_data_fifteen). adContainer
 * is the ad message TextView (txtMessageAds).
 */
public final class MakeBioDataFifteenBinding {
    public final FrameLayout adViewContainer;
    public final View backgroundView;
    public final View background1View;
    public final RelativeLayout bgImageLayout;
    public final CardView cardView;
    /**
     * Nested bindings are held whole; their own views are reached through them and are not copied
     * here.
     */
    public final EditBioBinding editBioBinding;
    public final ImageView flowerBackgroundView;
    public final ImageView flowerLeftView;
    public final ImageView flowerRightView;
    public final ViewDispatcher imageRequireBinding;
    public final LinearLayout fieldOneLayout;
    public final LinearLayout profileBoxLayout;
    public final ConstraintLayout main;
    public final ShapeableImageView profileImageView;
    public final ShareBioBinding shareBioBinding;
    /**
     * Typed as a TextView, unlike adViewContainer, which is the FrameLayout.
     */
    public final TextView adContainer;

    /**
     * The three flower ImageViews share one type, as do the two LinearLayouts and the two plain
     * Views. Arguments swapped within one of these groups still compile and silently bind the
     * wrong view, so the caller's order has to match this list.
     */
    public MakeBioDataFifteenBinding(FrameLayout adViewContainer, View backgroundView, View background1View,
                                     RelativeLayout bgImageLayout, CardView cardView, EditBioBinding editBioBinding,
                                     ImageView flowerBackgroundView, ImageView flowerLeftView, ImageView flowerRightView,
                                     ViewDispatcher imageRequireBinding, LinearLayout fieldOneLayout,
                                     LinearLayout profileBoxLayout, ConstraintLayout main,
                                     ShapeableImageView profileImageView, ShareBioBinding shareBioBinding,
                                     TextView adContainer) {
        this.adViewContainer = adViewContainer;
        this.backgroundView = backgroundView;
        this.background1View = background1View;
        this.bgImageLayout = bgImageLayout;
        this.cardView = cardView;
        this.editBioBinding = editBioBinding;
        this.flowerBackgroundView = flowerBackgroundView;
        this.flowerLeftView = flowerLeftView;
        this.flowerRightView = flowerRightView;
        this.imageRequireBinding = imageRequireBinding;
        this.fieldOneLayout = fieldOneLayout;
        this.profileBoxLayout = profileBoxLayout;
        this.main = main;
        this.profileImageView = profileImageView;
        this.shareBioBinding = shareBioBinding;
        this.adContainer = adContainer;
    }
}
