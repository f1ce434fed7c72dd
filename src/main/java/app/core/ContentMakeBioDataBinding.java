/*
 * Casts the 13 slots that H fills from an inflated make-biodata content root into the superclass's
 * typed fields. It then sets every dirty bit, clears the tags of slots 0 and 1, and sets j on both
 * included bindings before J and F run. The superclass takes its arguments in its own order, not
 * slot order: the ad label from slot 11 comes first and the share bar from slot 3 last.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dordaren.biodatamaker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Impl of ActivityMakeBioDataContentBinding. Slots: 0 root, 1 the column holding the two includes
 * (action belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ContentMakeBioDataBinding extends ActivityMakeBioDataContentBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // 13 is the four fixed slots plus the nine ids mapped to 4 through 12; a new id needs this
        // count and the one passed to H raised together.
        includes = new IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"item_action_belt_list", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt_list, R.layout.item_action_to_share_bio});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 4);
        viewsWithIds.put(R.id.backgroundImage, 5);
        viewsWithIds.put(R.id.headerLayout, 6);
        viewsWithIds.put(R.id.leftColumn, 7);
        viewsWithIds.put(R.id.measureColumn, 8);
        viewsWithIds.put(R.id.photoImage, 9);
        viewsWithIds.put(R.id.rightColumn, 10);
        viewsWithIds.put(R.id.txtMessageAds, 11);
        viewsWithIds.put(R.id.ad_view_container, 12);
    }

    public ContentMakeBioDataBinding(View view) {
        this(view, ViewBehavior.H(view, 13, includes, viewsWithIds));
    }

    private ContentMakeBioDataBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[11], (FrameLayout) bindings[12], (ImageView) bindings[5],
                (CardView) bindings[4], (ContentLayoutBinding) bindings[2], (LinearLayout) bindings[6],
                (LinearLayout) bindings[7], (LinearLayout) bindings[8], (ShapeableImageView) bindings[9],
                (LinearLayout) bindings[10], (ShareBioBinding) bindings[3]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Neither include is null-checked, so a layout lacking one throws NullPointerException
        // here.
        contentLayoutBinding.j = this;
        shareBinding.j = this;
        J(root);
        F();
    }
}
