/*
 * Holds one make-biodata content layout's seventeen views in final fields that only the
 * constructor sets, each stored as passed with no null check. editBio and shareBio are nested
 * bindings, and the four lines are plain Views rather than a specific widget type.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Hand-bound content of activity_make_bio_data_twenty_five (content_make_bio_data_twenty_five). */
public final class ContentMakeBioDataTwentyFiveBinding {
    public final FrameLayout adViewContainer;
    /**
     * The four corner images run bottom-left, bottom-right, top-left, top-right, the same order as
     * the constructor's parameters.
     */
    public final ImageView borderBottomLeft;
    public final ImageView borderBottomRight;
    public final ImageView borderTopLeft;
    public final ImageView borderTopRight;
    public final CardView cardView;
    public final EditBioBinding editBio;
    /**
     * The lines run bottom, left, right, top, again matching the parameter order.
     */
    public final View lineBottom;
    public final View lineLeft;
    public final View lineRight;
    public final View lineTop;
    public final LinearLayout fieldOneLayout;
    public final ConstraintLayout mainLayout;
    public final ShareBioBinding shareBio;
    public final TextView headerText;
    public final ImageView topImage;
    public final TextView adMessageText;

    /**
     * With four ImageView corners, four View lines and two TextViews, many arguments share a type,
     * so a caller that mixes up positions still compiles; headerText and adMessageText, for
     * example, are both TextViews and either can silently take the other's view.
     */
    public ContentMakeBioDataTwentyFiveBinding(FrameLayout adViewContainer, ImageView borderBottomLeft,
                                               ImageView borderBottomRight, ImageView borderTopLeft,
                                               ImageView borderTopRight, CardView cardView, EditBioBinding editBio,
                                               View lineBottom, View lineLeft, View lineRight, View lineTop,
                                               LinearLayout fieldOneLayout, ConstraintLayout mainLayout,
                                               ShareBioBinding shareBio, TextView headerText, ImageView topImage,
                                               TextView adMessageText) {
        this.adViewContainer = adViewContainer;
        this.borderBottomLeft = borderBottomLeft;
        this.borderBottomRight = borderBottomRight;
        this.borderTopLeft = borderTopLeft;
        this.borderTopRight = borderTopRight;
        this.cardView = cardView;
        this.editBio = editBio;
        this.lineBottom = lineBottom;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.fieldOneLayout = fieldOneLayout;
        this.mainLayout = mainLayout;
        this.shareBio = shareBio;
        this.headerText = headerText;
        this.topImage = topImage;
        this.adMessageText = adMessageText;
    }
}
