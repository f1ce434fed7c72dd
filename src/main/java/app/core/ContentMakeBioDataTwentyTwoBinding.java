/*
 * Casts the 14 slots that H fills from an inflated make-biodata content root into
 * ActivityMakeBioDataTwentyTwoContentBinding's typed fields. It then sets all dirty bits, clears
 * the tags of slots 0 and 1, and sets j on contentLayout before J and F run.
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
 * Impl of ActivityMakeBioDataTwentyTwoContentBinding. Slots: 0 root, 1 the column holding the two
 * includes (action belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ContentMakeBioDataTwentyTwoBinding extends ActivityMakeBioDataTwentyTwoContentBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // 14 is the four fixed slots plus the ten ids at 4 through 13.
        includes = new IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.previewCard, 4);
        viewsWithIds.put(R.id.backgroundImage, 5);
        viewsWithIds.put(R.id.scrollArea, 6);
        viewsWithIds.put(R.id.logoView, 7);
        viewsWithIds.put(R.id.leftColumn, 8);
        viewsWithIds.put(R.id.bottomColumn, 9);
        viewsWithIds.put(R.id.previewImage, 10);
        viewsWithIds.put(R.id.rightColumn, 11);
        viewsWithIds.put(R.id.txtMessageAds, 12);
        viewsWithIds.put(R.id.ad_view_container, 13);
    }

    public ContentMakeBioDataTwentyTwoBinding(View view) {
        this(view, ViewBehavior.H(view, 14, includes, viewsWithIds));
    }

    private ContentMakeBioDataTwentyTwoBinding(View root, Object[] bindings) {
        // Argument order is the superclass's own, not the slots': the ad label (12) and banner
        // container (13) come first and the scroll area from slot 6 is next to last, so a slot
        // renumbered above must be changed here too. A slot of the wrong type fails with
        // ClassCastException at construction; a null one passes.
        super(null, root, (TextView) bindings[12], (FrameLayout) bindings[13], (ImageView) bindings[5],
                (LinearLayout) bindings[9], (ContentLayoutBinding) bindings[2], (LinearLayout) bindings[8],
                (ImageView) bindings[7], (CardView) bindings[4], (ShapeableImageView) bindings[10],
                (LinearLayout) bindings[11], (LinearLayout) bindings[6], (ShareBioBinding) bindings[3]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        contentLayout.j = this;
        J(root);
        F();
    }
}
