/*
 * Abstract holder for the twenty-two content views. Its protected constructor passes the root, the
 * component and 2 to ViewBehavior and copies every argument into the matching field. The included
 * bindings contentLayout and shareBinding, like every other view, come from the subclass that
 * builds this object.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of content_make_bio_data_twenty_two (its Impl is ContentMakeBioDataTwentyTwoBinding). */
public abstract class ActivityMakeBioDataTwentyTwoContentBinding extends ViewBehavior {
    public final TextView adContainer;
    public final FrameLayout adSize;
    public final ImageView backgroundImage;
    public final LinearLayout bottomColumn;
    public final ContentLayoutBinding contentLayout;
    public final LinearLayout leftColumn;
    public final ImageView logoView;
    public final CardView previewCard;
    public final ShapeableImageView previewImage;
    public final LinearLayout rightColumn;
    public final LinearLayout scrollArea;
    public final ShareBioBinding shareBinding;

    /**
     * Parameters are taken alphabetically, as the fields are declared. Several share a type:
     * ImageView twice and LinearLayout four times. The compiler cannot catch a swapped pair, so
     * callers must keep this exact order.
     */
    protected ActivityMakeBioDataTwentyTwoContentBinding(DataBindingComponent bindingComponent, View root,
            TextView adContainer, FrameLayout adSize, ImageView backgroundImage, LinearLayout bottomColumn,
            ContentLayoutBinding contentLayout, LinearLayout leftColumn, ImageView logoView,
            CardView previewCard, ShapeableImageView previewImage, LinearLayout rightColumn,
            LinearLayout scrollArea, ShareBioBinding shareBinding) {
        super(root, 2, bindingComponent);
        this.adContainer = adContainer;
        this.adSize = adSize;
        this.backgroundImage = backgroundImage;
        this.bottomColumn = bottomColumn;
        this.contentLayout = contentLayout;
        this.leftColumn = leftColumn;
        this.logoView = logoView;
        this.previewCard = previewCard;
        this.previewImage = previewImage;
        this.rightColumn = rightColumn;
        this.scrollArea = scrollArea;
        this.shareBinding = shareBinding;
    }
}
