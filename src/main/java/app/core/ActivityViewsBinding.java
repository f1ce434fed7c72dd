/*
 * Plain holder for the twenty-four content views, outside the ViewBehavior base. It takes seven
 * views and two included bindings, EditBioBinding and ShareBioBinding, already found by the
 * caller, and stores them without any lookup or state.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Hand-bound content of activity_make_bio_data_twenty_four (content_make_bio_data_twenty_four). */
public final class ActivityViewsBinding {
    public final FrameLayout adViewContainer;
    public final CardView cardBiodataMakerLayout;
    public final EditBioBinding editBio;
    public final LinearLayout llFieldOne;
    public final ConstraintLayout mainLayout;
    public final ShareBioBinding shareBio;
    public final TextView txtMessageAds;

    /**
     * The arguments are assigned as given and never checked, so a null passed in stays null in its
     * field.
     */
    public ActivityViewsBinding(FrameLayout adViewContainer, CardView cardBiodataMakerLayout, EditBioBinding editBio,
                                LinearLayout llFieldOne, ConstraintLayout mainLayout, ShareBioBinding shareBio,
                                TextView txtMessageAds) {
        this.adViewContainer = adViewContainer;
        this.cardBiodataMakerLayout = cardBiodataMakerLayout;
        this.editBio = editBio;
        this.llFieldOne = llFieldOne;
        this.mainLayout = mainLayout;
        this.shareBio = shareBio;
        this.txtMessageAds = txtMessageAds;
    }
}
