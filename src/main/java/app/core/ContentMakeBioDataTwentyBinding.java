/*
 * Holds one make-biodata content layout's views in final fields that only the constructor sets,
 * storing each argument as given with no null check. editBioBinding and shareBioBinding are nested
 * bindings kept beside the plain views.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

/** Hand-bound content of activity_make_bio_data_twenty (content_make_bio_data_twenty). */
public final class ContentMakeBioDataTwentyBinding {
    public final FrameLayout adViewContainer;
    public final ImageView bottomImage;
    public final CardView cardLayout;
    public final EditBioBinding editBioBinding;
    public final LinearLayout fieldOneLayout;
    public final LinearLayout profileBoxLayout;
    public final ShapeableImageView photoImage;
    public final ShareBioBinding shareBioBinding;
    public final ImageView topImage;
    /**
     * adMessageText is the only TextView here.
     */
    public final TextView adMessageText;

    /**
     * Position alone maps arguments to fields. bottomImage and topImage are both ImageViews, and
     * fieldOneLayout and profileBoxLayout are both LinearLayouts, so swapped arguments compile and
     * bind the wrong view; bottomImage comes before topImage.
     */
    public ContentMakeBioDataTwentyBinding(FrameLayout adViewContainer, ImageView bottomImage, CardView cardLayout,
                                           EditBioBinding editBioBinding, LinearLayout fieldOneLayout,
                                           LinearLayout profileBoxLayout, ShapeableImageView photoImage,
                                           ShareBioBinding shareBioBinding, ImageView topImage, TextView adMessageText) {
        this.adViewContainer = adViewContainer;
        this.bottomImage = bottomImage;
        this.cardLayout = cardLayout;
        this.editBioBinding = editBioBinding;
        this.fieldOneLayout = fieldOneLayout;
        this.profileBoxLayout = profileBoxLayout;
        this.photoImage = photoImage;
        this.shareBioBinding = shareBioBinding;
        this.topImage = topImage;
        this.adMessageText = adMessageText;
    }
}
