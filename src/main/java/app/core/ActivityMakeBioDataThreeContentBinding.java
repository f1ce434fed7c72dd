/*
 * Binds the three-variant content layout. The one-argument constructor passes the root, 13 and
 * both static tables to ViewBehavior.H. The private constructor then fills each typed field from
 * the returned array by slot number, marks all dirty bits, clears the tags of the root and the
 * include column, and links both included bindings to this one. It runs J and F last.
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
 * Binding of content_make_bio_data_three. Slots: 0 root, 1 the column holding the two includes (action
 * belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ActivityMakeBioDataThreeContentBinding extends ViewBehavior {
    /**
     * Slot count 13: 0 root, 1 include column, 2 action belt, 3 share bar, and 4 through 12 for
     * the nine views with ids. H receives the same 13.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(13);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Parallel arrays: entry 0 of each (name, slot 2, layout) describes the action belt, and
        // entry 1 (slot 3) the share bar. Slot 1 is the parent of both.
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds.put(R.id.cardView, 4);
        viewsWithIds.put(R.id.rootLayout, 5);
        viewsWithIds.put(R.id.headerContainer, 6);
        viewsWithIds.put(R.id.photoView, 7);
        viewsWithIds.put(R.id.titleView, 8);
        viewsWithIds.put(R.id.contentContainer, 9);
        viewsWithIds.put(R.id.detailsContainer, 10);
        viewsWithIds.put(R.id.txtMessageAds, 11);
        viewsWithIds.put(R.id.ad_view_container, 12);
    }

    public final ContentLayoutBinding contentBinding;
    public final ShareBioBinding shareBinding;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout headerContainer;
    public final ShapeableImageView photoView;
    public final TextView titleView;
    public final LinearLayout contentContainer;
    public final LinearLayout detailsContainer;
    public final TextView adContainer;
    public final FrameLayout adSize;

    public ActivityMakeBioDataThreeContentBinding(View root) {
        this(root, ViewBehavior.H(root, 13, includes, viewsWithIds));
    }

    private ActivityMakeBioDataThreeContentBinding(View root, Object[] bindings) {
        super(root, 2, null);
        this.contentBinding = (ContentLayoutBinding) bindings[2];
        this.shareBinding = (ShareBioBinding) bindings[3];
        // The indices match the viewsWithIds puts above, for example cardView at 4 and titleView
        // at 8. Changing one side alone breaks the cast or mislabels a view.
        this.cardView = (CardView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[5];
        this.headerContainer = (LinearLayout) bindings[6];
        this.photoView = (ShapeableImageView) bindings[7];
        this.titleView = (TextView) bindings[8];
        this.contentContainer = (LinearLayout) bindings[9];
        this.detailsContainer = (LinearLayout) bindings[10];
        this.adContainer = (TextView) bindings[11];
        this.adSize = (FrameLayout) bindings[12];
        // Setting all 64 bits leaves every dirty flag raised when F runs.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Both include slots must be non-null here, or this line throws NullPointerException.
        contentBinding.j = this;
        shareBinding.j = this;
        J(root);
        F();
    }
}
