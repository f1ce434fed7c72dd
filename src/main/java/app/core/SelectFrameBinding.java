/*
 * Plain holder that groups the frame editor's views, so other code reaches them through typed
 * fields instead of repeated lookups. It only stores what the constructor receives and adds no
 * behaviour.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Content views of activity_select_frame, bound by hand in SelectFrameActivity. */
public final class SelectFrameBinding {
    public final FrameLayout adContainer;      // ad_view_container
    /**
     * Typed as View rather than a specific layout class, because callers only read its size and
     * change its layout params, as PreDrawListener does.
     */
    public final View editorCard;              // cardEditor
    public final ImageView photoView;          // imgFestival
    public final ImageView frameView;          // imgFrame
    public final LinearLayout colorButton;     // llColor
    public final LinearLayout frameButton;     // llFrame
    public final LinearLayout retakeButton;    // llRetake
    public final TextView adMessageView;       // txtMessageAds

    public SelectFrameBinding(FrameLayout adContainer, View editorCard, ImageView photoView, ImageView frameView, LinearLayout colorButton, LinearLayout frameButton, LinearLayout retakeButton, TextView adMessageView) {
        this.adContainer = adContainer;
        this.editorCard = editorCard;
        this.photoView = photoView;
        this.frameView = frameView;
        this.colorButton = colorButton;
        this.frameButton = frameButton;
        this.retakeButton = retakeButton;
        this.adMessageView = adMessageView;
    }
}
