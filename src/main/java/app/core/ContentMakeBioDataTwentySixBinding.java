/*
 * Casts the 20 slots that H fills from an inflated make-biodata content root into
 * ActivityMakeBioDataTwentySixContentBinding's typed fields. It then sets all dirty bits, clears
 * the tags of slots 0 and 1, and sets j on optionsBar before J and F run. Besides the card, photo
 * and columns, it maps four accent ImageViews and four DottedLine views.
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
import com.dordaren.biodatamaker.support.DottedLine;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Impl of ActivityMakeBioDataTwentySixContentBinding. Slots: 0 root, 1 the column holding the two
 * includes (action belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ContentMakeBioDataTwentySixBinding extends ActivityMakeBioDataTwentySixContentBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // 20 is the four fixed slots plus the sixteen ids at 4 through 19.
        includes = new IncludedLayouts(20);
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.biodataCard, 4);
        viewsWithIds.put(R.id.backgroundImage, 5);
        viewsWithIds.put(R.id.accentFirst, 6);
        viewsWithIds.put(R.id.accentSecond, 7);
        viewsWithIds.put(R.id.accentThird, 8);
        viewsWithIds.put(R.id.accentFourth, 9);
        viewsWithIds.put(R.id.dotsFirst, 10);
        viewsWithIds.put(R.id.dotsSecond, 11);
        viewsWithIds.put(R.id.dotsThird, 12);
        viewsWithIds.put(R.id.dotsFourth, 13);
        viewsWithIds.put(R.id.leftColumn, 14);
        viewsWithIds.put(R.id.measureColumn, 15);
        viewsWithIds.put(R.id.photo, 16);
        viewsWithIds.put(R.id.rightColumn, 17);
        viewsWithIds.put(R.id.txtMessageAds, 18);
        viewsWithIds.put(R.id.ad_view_container, 19);
    }

    public ContentMakeBioDataTwentySixBinding(View view) {
        this(view, ViewBehavior.H(view, 20, includes, viewsWithIds));
    }

    private ContentMakeBioDataTwentySixBinding(View root, Object[] bindings) {
        // The superclass order is its own: accents go first, fourth, second, third (slots 6, 9, 7,
        // 8), and the dotted lines likewise (10, 13, 11, 12), so renumbering a slot above means
        // finding its cast here. A wrong type fails with ClassCastException at construction; a
        // null slot passes the cast.
        super(null, root, (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[7],
                (ImageView) bindings[8], (TextView) bindings[18], (FrameLayout) bindings[19],
                (ImageView) bindings[5], (CardView) bindings[4], (DottedLine) bindings[10],
                (DottedLine) bindings[13], (DottedLine) bindings[11], (DottedLine) bindings[12],
                (LinearLayout) bindings[14], (LinearLayout) bindings[15], (ContentLayoutBinding) bindings[2],
                (ShapeableImageView) bindings[16], (LinearLayout) bindings[17], (ShareBioBinding) bindings[3]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // optionsBar is dereferenced with no null check, so it must be non-null here or this
        // throws NullPointerException.
        optionsBar.j = this;
        J(root);
        F();
    }
}
