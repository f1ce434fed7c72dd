/*
 * Holds template One's content views as final fields. These are the ad area, the background image,
 * the card, the header, the left, right and measuring columns, the photo, and the bindings of the
 * action belt and share bar includes. The class is abstract with a protected constructor, so only
 * a subclass can create it.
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

/** Binding of content_make_bio_data (template One's card and belts; Impl ContentMakeBioDataBinding). */
public abstract class ActivityMakeBioDataContentBinding extends ViewBehavior {
    public final TextView adContainer;
    public final FrameLayout adSize;
    public final ImageView backgroundImage;
    public final CardView cardView;
    /**
     * contentLayoutBinding and shareBinding are nested bindings of included layouts, not views.
     */
    public final ContentLayoutBinding contentLayoutBinding;
    public final LinearLayout headerLayout;
    public final LinearLayout leftColumn;
    public final LinearLayout measureColumn;
    public final ShapeableImageView photoImage;
    public final LinearLayout rightColumn;
    public final ShareBioBinding shareBinding;

    /**
     * Arguments follow field order. leftColumn, measureColumn and rightColumn share the
     * LinearLayout type with headerLayout, so swapping two of them compiles but binds the wrong
     * column.
     */
    protected ActivityMakeBioDataContentBinding(DataBindingComponent bindingComponent, View root,
            TextView adContainer, FrameLayout adSize, ImageView backgroundImage, CardView cardView,
            ContentLayoutBinding contentLayoutBinding, LinearLayout headerLayout, LinearLayout leftColumn,
            LinearLayout measureColumn, ShapeableImageView photoImage, LinearLayout rightColumn,
            ShareBioBinding shareBinding) {
        super(root, 2, bindingComponent);
        this.adContainer = adContainer;
        this.adSize = adSize;
        this.backgroundImage = backgroundImage;
        this.cardView = cardView;
        this.contentLayoutBinding = contentLayoutBinding;
        this.headerLayout = headerLayout;
        this.leftColumn = leftColumn;
        this.measureColumn = measureColumn;
        this.photoImage = photoImage;
        this.rightColumn = rightColumn;
        this.shareBinding = shareBinding;
    }
}
