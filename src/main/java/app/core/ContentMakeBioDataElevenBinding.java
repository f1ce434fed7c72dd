/*
 * Holds the views of one make-biodata content layout as final fields, filled only through the
 * constructor, which stores each argument unchanged with no null check and no other work. The
 * nested bindings editbio and sharebio and the ViewDispatcher imageRequire are kept as objects
 * beside the plain views.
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

/** Hand-bound content of activity_make_bio_data_eleven (content_make_bio_data_eleven). */
public final class ContentMakeBioDataElevenBinding {
    public final FrameLayout adViewContainer;
    /**
     * background is a plain View, while main is the ConstraintLayout.
     */
    public final View background;
    public final CardView cardBiodataMakerLayout;
    public final EditBioBinding editbio;
    public final ImageView flower;
    public final ViewDispatcher imageRequire;
    public final LinearLayout llFieldOne;
    public final LinearLayout llProfileBox;
    public final ConstraintLayout main;
    public final ImageView rightImage;
    public final ShapeableImageView shapeableImageView;
    public final ShareBioBinding sharebio;
    public final TextView txtMessageAds;

    /**
     * Arguments are positional and several share a type, such as the ImageViews flower and
     * rightImage or the LinearLayouts llFieldOne and llProfileBox, so a caller that swaps them
     * still compiles and binds the wrong view.
     */
    public ContentMakeBioDataElevenBinding(FrameLayout adViewContainer, View background, CardView cardBiodataMakerLayout,
                                           EditBioBinding editbio, ImageView flower, ViewDispatcher imageRequire,
                                           LinearLayout llFieldOne, LinearLayout llProfileBox, ConstraintLayout main,
                                           ImageView rightImage, ShapeableImageView shapeableImageView,
                                           ShareBioBinding sharebio, TextView txtMessageAds) {
        this.adViewContainer = adViewContainer;
        this.background = background;
        this.cardBiodataMakerLayout = cardBiodataMakerLayout;
        this.editbio = editbio;
        this.flower = flower;
        this.imageRequire = imageRequire;
        this.llFieldOne = llFieldOne;
        this.llProfileBox = llProfileBox;
        this.main = main;
        this.rightImage = rightImage;
        this.shapeableImageView = shapeableImageView;
        this.sharebio = sharebio;
        this.txtMessageAds = txtMessageAds;
    }
}
