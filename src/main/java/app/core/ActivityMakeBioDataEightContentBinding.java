/*
 * Holds template Eight's content views as final fields. These are the ad text and frame, a
 * background layout, the biodata card, the header, three section layouts, a padded layout, the
 * photo, and the bindings of the action belt and share bar includes. The class is abstract with a
 * protected constructor, so only a subclass can create it.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of content_make_bio_data_eight (template Eight's card and belts; Impl ContentMakeBioDataEightBinding). */
public abstract class ActivityMakeBioDataEightContentBinding extends ViewBehavior {
    public final TextView adContainer;
    public final FrameLayout adLayout;
    public final LinearLayout backgroundLayout;
    public final CardView biodataCard;
    public final LinearLayout firstSectionLayout;
    public final LinearLayout headerLayout;
    /**
     * layoutBinding and shareBinding hold nested bindings of included layouts rather than views.
     */
    public final ContentLayoutBinding layoutBinding;
    public final LinearLayout paddedLayout;
    public final ShapeableImageView photoImage;
    public final LinearLayout secondSectionLayout;
    public final ShareBioBinding shareBinding;
    public final LinearLayout thirdSectionLayout;

    /**
     * Arguments follow field order. Six of them are LinearLayouts (background, header, padded, and
     * the first, second and third sections), so swapping two compiles but binds the wrong section.
     */
    protected ActivityMakeBioDataEightContentBinding(DataBindingComponent bindingComponent, View root,
            TextView adContainer, FrameLayout adLayout, LinearLayout backgroundLayout, CardView biodataCard,
            LinearLayout firstSectionLayout, LinearLayout headerLayout, ContentLayoutBinding layoutBinding,
            LinearLayout paddedLayout, ShapeableImageView photoImage, LinearLayout secondSectionLayout,
            ShareBioBinding shareBinding, LinearLayout thirdSectionLayout) {
        super(root, 2, bindingComponent);
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.backgroundLayout = backgroundLayout;
        this.biodataCard = biodataCard;
        this.firstSectionLayout = firstSectionLayout;
        this.headerLayout = headerLayout;
        this.layoutBinding = layoutBinding;
        this.paddedLayout = paddedLayout;
        this.photoImage = photoImage;
        this.secondSectionLayout = secondSectionLayout;
        this.shareBinding = shareBinding;
        this.thirdSectionLayout = thirdSectionLayout;
    }
}
