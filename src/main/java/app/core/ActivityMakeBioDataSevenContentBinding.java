/*
 * Binds template Seven's content views itself. The public constructor passes the root, the slot
 * count and the static tables to ViewBehavior.H. The private constructor casts each slot of the
 * returned array into a final field, stores this in j of both included bindings, then calls
 * J(root) and F().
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
 * Binding of content_make_bio_data_seven. Slots: 0 root, 1 the column holding the two includes (action
 * belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ActivityMakeBioDataSevenContentBinding extends ViewBehavior {
    /**
     * Fifteen slots: the top index (14, for ad_view_container) plus one. H gets the same 15, and
     * the constructor reads bindings[0] through bindings[14].
     */
    public static final IncludedLayouts includes = new IncludedLayouts(15);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // item_action_belt takes slot 2 and item_action_to_share_bio takes slot 3, both under the
        // column at slot 1.
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds.put(R.id.previewCard, 4);
        viewsWithIds.put(R.id.titleLayout, 5);
        viewsWithIds.put(R.id.photoImage, 6);
        viewsWithIds.put(R.id.colorIcon, 7);
        viewsWithIds.put(R.id.fontIcon, 8);
        viewsWithIds.put(R.id.detailsLayout, 9);
        viewsWithIds.put(R.id.headerLayout, 10);
        viewsWithIds.put(R.id.sectionLayout, 11);
        viewsWithIds.put(R.id.footerLayout, 12);
        viewsWithIds.put(R.id.txtMessageAds, 13);
        viewsWithIds.put(R.id.ad_view_container, 14);
    }

    /**
     * optionsBar holds the binding of item_action_belt from slot 2, and buttonBar holds the
     * binding of item_action_to_share_bio from slot 3.
     */
    public final ContentLayoutBinding optionsBar;
    public final ShareBioBinding buttonBar;
    public final CardView previewCard;
    public final LinearLayout titleLayout;
    public final ShapeableImageView photoImage;
    public final ImageView colorIcon;
    public final ImageView fontIcon;
    public final LinearLayout detailsLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout footerLayout;
    /**
     * adContainer is the txtMessageAds TextView, and adPlaceholder is the ad_view_container
     * FrameLayout.
     */
    public final TextView adContainer;
    public final FrameLayout adPlaceholder;

    public ActivityMakeBioDataSevenContentBinding(View root) {
        // H runs inside the this(...) argument because that call must come first, which leaves the
        // final fields to the private constructor.
        this(root, ViewBehavior.H(root, 15, includes, viewsWithIds));
    }

    private ActivityMakeBioDataSevenContentBinding(View root, Object[] bindings) {
        super(root, 2, null);
        this.optionsBar = (ContentLayoutBinding) bindings[2];
        this.buttonBar = (ShareBioBinding) bindings[3];
        this.previewCard = (CardView) bindings[4];
        this.titleLayout = (LinearLayout) bindings[5];
        this.photoImage = (ShapeableImageView) bindings[6];
        this.colorIcon = (ImageView) bindings[7];
        this.fontIcon = (ImageView) bindings[8];
        this.detailsLayout = (LinearLayout) bindings[9];
        this.headerLayout = (LinearLayout) bindings[10];
        this.sectionLayout = (LinearLayout) bindings[11];
        this.footerLayout = (LinearLayout) bindings[12];
        this.adContainer = (TextView) bindings[13];
        this.adPlaceholder = (FrameLayout) bindings[14];
        // Every bit of dirtyFlags is set, and the tags of the two id-less views at slots 0 and 1
        // are cleared, before J and F run.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        optionsBar.j = this;
        buttonBar.j = this;
        J(root);
        F();
    }
}
