/*
 * Groups the views of the tenth template's content layout, which are found before this object is
 * built, so the screen reaches each view through a field. Three fields hold nested binding objects
 * rather than views: editBio, shareBio and imageRequire. background1, box2 and linearLayout are
 * held only as plain View.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** Hand-bound content of activity_make_bio_data_ten (content_make_bio_data_ten). */
public final class BioDataTenContentBinding {
    public final FrameLayout adViewContainer;
    public final ConstraintLayout background;
    public final View background1;
    public final LinearLayout box1;
    public final View box2;
    public final CardView card;
    public final EditBioBinding editBio;
    public final ViewDispatcher imageRequire;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final View linearLayout;
    public final LinearLayout llFieldOne;
    public final LinearLayout llProfileBox;
    public final ShapeableImageView shapeableImageView;
    public final ShareBioBinding shareBio;
    public final TextView txtMessageAds;

    /**
     * All sixteen arguments are taken in field order. Several share a type (three View, three
     * LinearLayout, two ImageView), so swapped arguments still compile, and callers must match the
     * parameter order exactly.
     */
    public BioDataTenContentBinding(FrameLayout adViewContainer, ConstraintLayout background, View background1,
                                    LinearLayout box1, View box2, CardView card, EditBioBinding editBio,
                                    ViewDispatcher imageRequire, ImageView imageView2, ImageView imageView3,
                                    View linearLayout, LinearLayout llFieldOne, LinearLayout llProfileBox,
                                    ShapeableImageView shapeableImageView, ShareBioBinding shareBio, TextView txtMessageAds) {
        // The arguments are not checked for null, so a view missing from the layout shows up only
        // when its field is used.
        this.adViewContainer = adViewContainer;
        this.background = background;
        this.background1 = background1;
        this.box1 = box1;
        this.box2 = box2;
        this.card = card;
        this.editBio = editBio;
        this.imageRequire = imageRequire;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.llFieldOne = llFieldOne;
        this.llProfileBox = llProfileBox;
        this.shapeableImageView = shapeableImageView;
        this.shareBio = shareBio;
        this.txtMessageAds = txtMessageAds;
    }
}
