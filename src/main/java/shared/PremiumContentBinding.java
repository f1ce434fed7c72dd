/*
 * Gathers the premium screen's views into one object that PremiumActivity builds by hand and then
 * reads. The plan cards, progress bar and payment views are read from here, while the Continue
 * button and its shine sit one level down in the nested ShineButtonBinding.
 */
package shared;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_premium's content, bound by hand in PremiumActivity.
 */
public final class PremiumContentBinding {
    /**
     * Lottie view, so it plays an animation file rather than a static image.
     */
    public final LottieAnimationView animation;
    public final Button btnContinues;
    public final ImageView imgClose;
    public final ProgressBar loadProducts;
    public final ConstraintLayout main;
    public final TextView managePolicy;
    public final TextView manageTerms;
    /**
     * Separate from planView, so the screen can show the paid state apart from the plan list.
     */
    public final LinearLayout paymentDone;
    /**
     * The three plan cards are separate fields rather than a list, so the code that fills them
     * must pick each card by name.
     */
    public final ConstraintLayout planOne;
    public final ConstraintLayout planThree;
    public final ConstraintLayout planTwo;
    public final LinearLayout planView;
    /**
     * Nested binding of the included shine layout; reach its Continue button and shine through
     * this field.
     */
    public final ShineButtonBinding shineButton;

    /**
     * Parameter order is not field order: planThree comes before planTwo, so callers passing the
     * cards positionally must follow this order.
     */
    public PremiumContentBinding(LottieAnimationView animation, Button btnContinues, ImageView imgClose,
            ProgressBar loadProducts, ConstraintLayout main, TextView managePolicy, TextView manageTerms,
            LinearLayout paymentDone, ConstraintLayout planOne, ConstraintLayout planThree, ConstraintLayout planTwo,
            LinearLayout planView, ShineButtonBinding shineButton) {
        this.animation = animation;
        this.btnContinues = btnContinues;
        this.imgClose = imgClose;
        this.loadProducts = loadProducts;
        this.main = main;
        this.managePolicy = managePolicy;
        this.manageTerms = manageTerms;
        this.paymentDone = paymentDone;
        this.planOne = planOne;
        this.planThree = planThree;
        this.planTwo = planTwo;
        this.planView = planView;
        this.shineButton = shineButton;
    }
}
