/*
 * Binds the two-variant content layout from an inflated root. ViewBehavior.H is given the root, 12
 * and the static tables, and the private constructor casts each returned slot into its field. It
 * then raises all dirty bits, clears the root and column tags, and links the two included bindings
 * back to this binding before calling J and F.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordaren.biodatamaker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of content_make_bio_data_two. Slots: 0 root, 1 the column holding the two includes (action
 * belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ActivityMakeBioDataTwoContentBinding extends ViewBehavior {
    /**
     * Twelve slots, one fewer than the six and three variants: 0 root, 1 column, 2 and 3 includes,
     * and eight id views at 4 through 11. H gets the same 12.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The arrays run in parallel. item_action_belt lands in slot 2 as styleOptions, and
        // item_action_to_share_bio lands in slot 3 as shareBar.
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds.put(R.id.bioDataCard, 4);
        viewsWithIds.put(R.id.previewRoot, 5);
        viewsWithIds.put(R.id.bodyContainer, 6);
        viewsWithIds.put(R.id.headerContainer, 7);
        viewsWithIds.put(R.id.profileImage, 8);
        viewsWithIds.put(R.id.contentContainer, 9);
        viewsWithIds.put(R.id.txtMessageAds, 10);
        viewsWithIds.put(R.id.ad_view_container, 11);
    }

    public final ContentLayoutBinding styleOptions;
    public final ShareBioBinding shareBar;
    public final CardView bioDataCard;
    public final ConstraintLayout previewRoot;
    public final LinearLayout bodyContainer;
    public final LinearLayout headerContainer;
    public final ShapeableImageView profileImage;
    public final LinearLayout contentContainer;
    public final TextView adFrame;
    public final FrameLayout adPlaceholder;

    public ActivityMakeBioDataTwoContentBinding(View root) {
        this(root, ViewBehavior.H(root, 12, includes, viewsWithIds));
    }

    private ActivityMakeBioDataTwoContentBinding(View root, Object[] bindings) {
        super(root, 2, null);
        this.styleOptions = (ContentLayoutBinding) bindings[2];
        this.shareBar = (ShareBioBinding) bindings[3];
        // Each cast uses the slot number from the static block, for example profileImage at 8 and
        // adPlaceholder at 11. Both places must change together.
        this.bioDataCard = (CardView) bindings[4];
        this.previewRoot = (ConstraintLayout) bindings[5];
        this.bodyContainer = (LinearLayout) bindings[6];
        this.headerContainer = (LinearLayout) bindings[7];
        this.profileImage = (ShapeableImageView) bindings[8];
        this.contentContainer = (LinearLayout) bindings[9];
        this.adFrame = (TextView) bindings[10];
        this.adPlaceholder = (FrameLayout) bindings[11];
        // -1L sets all 64 dirty bits before F runs.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // These dereference slots 2 and 3, so a missing include throws NullPointerException here
        // rather than later.
        styleOptions.j = this;
        shareBar.j = this;
        J(root);
        F();
    }
}
