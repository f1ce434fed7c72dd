/*
 * Holds every view of the feedback screen, passed in already found; getRoot hands back the outer
 * ConstraintLayout. The six tag options arrive as txt_one to txt_six and are stored under names
 * for their meaning. Callers must therefore pass them in the parameter order, not the numeric
 * order.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_feed_back, bound by hand in FeedBackActivity. The six tag options are
 * txt_one to txt_six.
 */
public final class FeedBackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton submitButton;
    public final AppCompatEditText feedbackInput;
    public final AppCompatImageView backButton;
    public final RecyclerView imageRecyclerView;
    public final NestedScrollView scrollView;
    public final TextView featuresOption;
    public final TextView pdfSupportOption;
    public final TextView needMoreTemplateOption;
    public final TextView otherOption;
    public final TextView crashesAndBugsOption;
    public final TextView profilePictureOption;
    public final ConstraintLayout contentLayout;
    public final View feedBackground;

    /**
     * The six option parameters run txtFive, txtFour, txtOne, txtSix, txtThree, txtTwo; swapping
     * two silently gives an option the wrong view.
     */
    public FeedBackBinding(ConstraintLayout root, AppCompatButton submitButton, AppCompatEditText feedbackInput,
            AppCompatImageView backButton, RecyclerView imageRecyclerView, NestedScrollView scrollView,
            TextView txtFive, TextView txtFour, TextView txtOne, TextView txtSix, TextView txtThree, TextView txtTwo,
            ConstraintLayout contentLayout, View feedBackground) {
        this.root = root;
        this.submitButton = submitButton;
        this.feedbackInput = feedbackInput;
        this.backButton = backButton;
        this.imageRecyclerView = imageRecyclerView;
        this.scrollView = scrollView;
        // The mapping is not numeric: txt_one is the template option, txt_two the picture option,
        // txt_three crashes and bugs, txt_four PDF support, txt_five features, txt_six other.
        this.featuresOption = txtFive;
        this.pdfSupportOption = txtFour;
        this.needMoreTemplateOption = txtOne;
        this.otherOption = txtSix;
        this.crashesAndBugsOption = txtThree;
        this.profilePictureOption = txtTwo;
        this.contentLayout = contentLayout;
        this.feedBackground = feedBackground;
    }

    @Override
    public View getRoot() {
        // Returns the same outer layout the constructor received; it is never null-checked here.
        return root;
    }
}
