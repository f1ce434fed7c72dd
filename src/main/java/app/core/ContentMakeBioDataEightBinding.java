/*
 * Turns an inflated make-biodata content root into the typed fields of
 * ActivityMakeBioDataEightContentBinding. H fills 14 slots from the include table and id map, and
 * the private constructor casts them into the superclass's argument order. It then sets all dirty
 * bits, clears the tags of slots 0 and 1, and sets j on both included bindings before J and F run.
 * Slot 2 holds item_action_belt, cast to ContentLayoutBinding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dordaren.biodatamaker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Impl of ActivityMakeBioDataEightContentBinding. Slots: 0 root, 1 the column holding the two
 * includes (action belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ContentMakeBioDataEightBinding extends ActivityMakeBioDataEightContentBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // 14 is the four fixed slots plus the ten ids at 4 through 13.
        includes = new IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.biodataCard, 4);
        viewsWithIds.put(R.id.backgroundLayout, 5);
        viewsWithIds.put(R.id.headerLayout, 6);
        viewsWithIds.put(R.id.paddedLayout, 7);
        viewsWithIds.put(R.id.firstSectionLayout, 8);
        viewsWithIds.put(R.id.secondSectionLayout, 9);
        viewsWithIds.put(R.id.thirdSectionLayout, 10);
        viewsWithIds.put(R.id.photoImage, 11);
        viewsWithIds.put(R.id.txtMessageAds, 12);
        viewsWithIds.put(R.id.ad_view_container, 13);
    }

    public ContentMakeBioDataEightBinding(View view) {
        this(view, ViewBehavior.H(view, 14, includes, viewsWithIds));
    }

    private ContentMakeBioDataEightBinding(View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots: the section layouts from slots 8,
        // 9 and 10 land in widely separated positions, so a slot renumbered above must be
        // renumbered here too.
        super(null, root, (TextView) bindings[12], (FrameLayout) bindings[13], (LinearLayout) bindings[5],
                (CardView) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[6],
                (ContentLayoutBinding) bindings[2], (LinearLayout) bindings[7], (ShapeableImageView) bindings[11],
                (LinearLayout) bindings[9], (ShareBioBinding) bindings[3], (LinearLayout) bindings[10]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        layoutBinding.j = this;
        shareBinding.j = this;
        J(root);
        F();
    }
}
