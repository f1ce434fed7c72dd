/*
 * Abstract holder for the preview content views: the ad container, the three text lines, the
 * open-with and share buttons, the thumbnail, and the native ad pair wrapped in NativeAdBlock. The
 * constructor passes 0 to ViewBehavior, where the make-bio content bindings pass 2, and copies
 * each argument into its field.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/** Binding of content_preview_bio_data: the saved file's thumbnail, name, folder and actions. */
public abstract class ActivityPreviewBioDataContentBinding extends ViewBehavior {
    public final LinearLayout adContainer;
    public final TextView fileNameText;
    public final TextView storagePathText;
    public final TextView locationText;
    public final MaterialButton openWithButton;
    public final MaterialButton shareButton;
    public final ImageView thumbImage;
    public final NativeAdBlock nativeAdBlock;

    /** The native ad's views: its headline TextView and the NativeAdView that holds it. */
    public static final class NativeAdBlock {
        /**
         * Both fields are typed Object, so any value is accepted, and callers must cast them to
         * the view types they expect.
         */
        public final Object headlineText;
        public final Object nativeAdView;

        public NativeAdBlock(Object headlineText, Object nativeAdView) {
            this.headlineText = headlineText;
            this.nativeAdView = nativeAdView;
        }
    }

    public ActivityPreviewBioDataContentBinding(DataBindingComponent bindingComponent, View root, LinearLayout adContainer, TextView fileNameText, TextView storagePathText, TextView locationText, MaterialButton openWithButton, MaterialButton shareButton, ImageView thumbImage, NativeAdBlock nativeAdBlock) {
        super(root, 0, bindingComponent);
        this.adContainer = adContainer;
        this.fileNameText = fileNameText;
        this.storagePathText = storagePathText;
        this.locationText = locationText;
        this.openWithButton = openWithButton;
        this.shareButton = shareButton;
        this.thumbImage = thumbImage;
        this.nativeAdBlock = nativeAdBlock;
    }
}
