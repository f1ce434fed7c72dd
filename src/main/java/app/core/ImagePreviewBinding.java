/*
 * Gives activity_image_preview's views typed fields by looking each one up by id in the inflated
 * root, instead of taking them as constructor arguments. The toolbar sits on the binding itself.
 * Every other view is grouped in the nested Content, which the constructor builds from the same
 * root.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordaren.biodatamaker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of activity_image_preview, built from the inflated root alone: the toolbar and, in
 * actionButton, the views of the two photo slots and the banner.
 */
public class ImagePreviewBinding extends ViewBehavior {
    public final Toolbar toolbar;
    public final Content actionButton;

    public ImagePreviewBinding(View root) {
        // Passes no DataBindingComponent and a count of zero; every field below is filled by
        // lookup here, not by the superclass.
        super(root, 0, null);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.actionButton = new Content(root);
    }

    /** The screen's content views. */
    public static final class Content {
        /**
         * Four views per photo slot: imageOne with its Second, Third and Fourth views belongs to
         * slot one, and the imageTwo group belongs to slot two.
         */
        public final ShapeableImageView imageOne, imageOneSecond, imageOneThird, imageOneFourth;
        public final ShapeableImageView imageTwo, imageTwoSecond, imageTwoThird, imageTwoFourth;
        /**
         * An action icon and an empty-state icon for each of the two slots.
         */
        public final ImageView imageOneAction, imageTwoAction, imageOneEmptyIcon, imageTwoEmptyIcon;
        public final TextView adLabel;
        public final FrameLayout adContainer;

        /**
         * findViewById returns null for an id absent from the layout, so a field whose view is
         * renamed or removed stays null and fails only where it is used.
         */
        Content(View root) {
            imageOne = root.findViewById(R.id.imgOne);
            imageOneSecond = root.findViewById(R.id.imgOneSecond);
            imageOneThird = root.findViewById(R.id.imgOneThird);
            imageOneFourth = root.findViewById(R.id.imgOneFourth);
            imageTwo = root.findViewById(R.id.imgTwo);
            imageTwoSecond = root.findViewById(R.id.imgTwoSecond);
            imageTwoThird = root.findViewById(R.id.imgTwoThird);
            imageTwoFourth = root.findViewById(R.id.imgTwoFourth);
            imageOneAction = root.findViewById(R.id.imgOneAction);
            imageTwoAction = root.findViewById(R.id.imgTwoAction);
            imageOneEmptyIcon = root.findViewById(R.id.imgOneEmptyIcon);
            imageTwoEmptyIcon = root.findViewById(R.id.imgTwoEmptyIcon);
            adLabel = root.findViewById(R.id.txtMessageAds);
            adContainer = root.findViewById(R.id.ad_view_container);
        }
    }
}
