/*
 * Holds one make-biodata content layout's views in final fields set only by the constructor, which
 * stores each argument as given with no null check or other work. editBioBinding and
 * shareBioBinding are nested bindings, and imageRequireBinding is a ViewDispatcher.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** Hand-bound content of activity_make_bio_data_twenty_three (content_make_bio_data_twenty_three). */
public final class ContentMakeBioDataTwentyThreeBinding {
    public final FrameLayout adViewContainer;
    public final ImageView bottomImage;
    public final CardView biodataCard;
    public final EditBioBinding editBioBinding;
    public final ViewDispatcher imageRequireBinding;
    public final LinearLayout sectionOneLayout;
    /**
     * The section fields run one, three, two, not in numeric order, and the constructor's
     * parameters follow the same order.
     */
    public final LinearLayout sectionThreeLayout;
    public final LinearLayout sectionTwoLayout;
    public final ConstraintLayout mainLayout;
    public final ShapeableImageView profileImageView;
    public final ShareBioBinding shareBioBinding;
    public final ImageView topImage;
    /**
     * adMessageView is the only TextView here.
     */
    public final TextView adMessageView;

    /**
     * Arguments bind by position only. The three section LinearLayouts share a type, and so do the
     * two ImageViews, so a caller passing sections in one, two, three order compiles but puts
     * section two's view in sectionThreeLayout.
     */
    public ContentMakeBioDataTwentyThreeBinding(FrameLayout adViewContainer, ImageView bottomImage, CardView biodataCard,
                                                EditBioBinding editBioBinding, ViewDispatcher imageRequireBinding,
                                                LinearLayout sectionOneLayout, LinearLayout sectionThreeLayout,
                                                LinearLayout sectionTwoLayout, ConstraintLayout mainLayout,
                                                ShapeableImageView profileImageView, ShareBioBinding shareBioBinding,
                                                ImageView topImage, TextView adMessageView) {
        this.adViewContainer = adViewContainer;
        this.bottomImage = bottomImage;
        this.biodataCard = biodataCard;
        this.editBioBinding = editBioBinding;
        this.imageRequireBinding = imageRequireBinding;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.mainLayout = mainLayout;
        this.profileImageView = profileImageView;
        this.shareBioBinding = shareBioBinding;
        this.topImage = topImage;
        this.adMessageView = adMessageView;
    }
}
