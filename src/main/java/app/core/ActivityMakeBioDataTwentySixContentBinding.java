/*
 * Abstract holder for the twenty-six content views. The protected constructor passes the root, the
 * binding component and 2 to ViewBehavior, then copies each argument into the field of the same
 * name. It finds and inflates nothing, so a subclass must supply every view, including the two
 * included bindings optionsBar and shareBar.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.support.DottedLine;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of content_make_bio_data_twenty_six (its Impl is ContentMakeBioDataTwentySixBinding). */
public abstract class ActivityMakeBioDataTwentySixContentBinding extends ViewBehavior {
    /**
     * The fields are declared in alphabetical order, which is also the order the constructor takes
     * them.
     */
    public final ImageView accentFirst;
    public final ImageView accentFourth;
    public final ImageView accentSecond;
    public final ImageView accentThird;
    public final TextView adContainer;
    public final FrameLayout adPlaceholder;
    public final ImageView backgroundImage;
    public final CardView biodataCard;
    public final DottedLine dotsFirst;
    public final DottedLine dotsFourth;
    public final DottedLine dotsSecond;
    public final DottedLine dotsThird;
    public final LinearLayout leftColumn;
    public final LinearLayout measureColumn;
    public final ContentLayoutBinding optionsBar;
    public final ShapeableImageView photo;
    public final LinearLayout rightColumn;
    public final ShareBioBinding shareBar;

    /**
     * The parameters follow the field order. The four ImageView, four DottedLine and three
     * LinearLayout arguments are interchangeable to the compiler, so a caller that swaps two of
     * them still compiles and binds the wrong view.
     */
    protected ActivityMakeBioDataTwentySixContentBinding(DataBindingComponent bindingComponent, View root,
            ImageView accentFirst, ImageView accentFourth, ImageView accentSecond, ImageView accentThird,
            TextView adContainer, FrameLayout adPlaceholder, ImageView backgroundImage, CardView biodataCard,
            DottedLine dotsFirst, DottedLine dotsFourth, DottedLine dotsSecond, DottedLine dotsThird,
            LinearLayout leftColumn, LinearLayout measureColumn, ContentLayoutBinding optionsBar,
            ShapeableImageView photo, LinearLayout rightColumn, ShareBioBinding shareBar) {
        super(root, 2, bindingComponent);
        this.accentFirst = accentFirst;
        this.accentFourth = accentFourth;
        this.accentSecond = accentSecond;
        this.accentThird = accentThird;
        this.adContainer = adContainer;
        this.adPlaceholder = adPlaceholder;
        this.backgroundImage = backgroundImage;
        this.biodataCard = biodataCard;
        this.dotsFirst = dotsFirst;
        this.dotsFourth = dotsFourth;
        this.dotsSecond = dotsSecond;
        this.dotsThird = dotsThird;
        this.leftColumn = leftColumn;
        this.measureColumn = measureColumn;
        this.optionsBar = optionsBar;
        this.photo = photo;
        this.rightColumn = rightColumn;
        this.shareBar = shareBar;
    }
}
