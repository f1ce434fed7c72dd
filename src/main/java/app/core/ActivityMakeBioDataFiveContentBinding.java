/*
 * Binds template Five's content views itself. The public constructor passes the root, the slot
 * count and the static tables to ViewBehavior.H. The private constructor casts each slot of the
 * returned array into a final field, stores this in j of both included bindings, then calls
 * J(root) and F().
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

/**
 * Binding of content_make_bio_data_five. Slots: 0 root, 1 the column holding the two includes (action
 * belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ActivityMakeBioDataFiveContentBinding extends ViewBehavior {
    /**
     * Eleven slots: the top index (10, for ad_view_container) plus one. H gets the same 11, and
     * the private constructor reads bindings[0] through bindings[10].
     */
    public static final IncludedLayouts includes = new IncludedLayouts(11);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // item_action_belt takes slot 2 and item_action_to_share_bio takes slot 3, both under the
        // column at slot 1.
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds.put(R.id.printLayout, 4);
        viewsWithIds.put(R.id.layoutRoot, 5);
        viewsWithIds.put(R.id.layoutTitle, 6);
        viewsWithIds.put(R.id.layoutColumnOne, 7);
        viewsWithIds.put(R.id.layoutColumnTwo, 8);
        viewsWithIds.put(R.id.txtMessageAds, 9);
        viewsWithIds.put(R.id.ad_view_container, 10);
    }

    public final ContentLayoutBinding contentLayout;
    public final ShareBioBinding shareBinding;
    public final CardView printLayout;
    public final ConstraintLayout layoutRoot;
    public final LinearLayout layoutTitle;
    public final LinearLayout layoutColumnOne;
    public final LinearLayout layoutColumnTwo;
    public final TextView adContainer;
    public final FrameLayout adLayout;

    public ActivityMakeBioDataFiveContentBinding(View root) {
        // A constructor's this(...) call must come first, so H runs inside its argument and the
        // private constructor sets the final fields.
        this(root, ViewBehavior.H(root, 11, includes, viewsWithIds));
    }

    private ActivityMakeBioDataFiveContentBinding(View root, Object[] bindings) {
        super(root, 2, null);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        this.contentLayout = (ContentLayoutBinding) bindings[2];
        this.shareBinding = (ShareBioBinding) bindings[3];
        this.printLayout = (CardView) bindings[4];
        this.layoutRoot = (ConstraintLayout) bindings[5];
        this.layoutTitle = (LinearLayout) bindings[6];
        this.layoutColumnOne = (LinearLayout) bindings[7];
        this.layoutColumnTwo = (LinearLayout) bindings[8];
        this.adContainer = (TextView) bindings[9];
        this.adLayout = (FrameLayout) bindings[10];
        // Every bit of dirtyFlags is set before J and F run.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        contentLayout.j = this;
        shareBinding.j = this;
        J(root);
        F();
    }
}
