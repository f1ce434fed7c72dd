/*
 * Binds template Four's content views itself. The public constructor passes the root, the slot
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
 * Binding of content_make_bio_data_four. Slots: 0 root, 1 the column holding the two includes (action
 * belt at 2, share bar at 3), 4 and up the views with ids.
 */
public class ActivityMakeBioDataFourContentBinding extends ViewBehavior {
    /**
     * Fourteen slots: the top index (13, for ad_view_container) plus one. H gets the same 14, and
     * the constructor reads bindings[0] through bindings[13].
     */
    public static final IncludedLayouts includes = new IncludedLayouts(14);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // item_action_belt takes slot 2 and item_action_to_share_bio takes slot 3, both under the
        // column at slot 1. The three arrays pair up by position.
        includes.setIncludes(1, new String[]{"item_action_belt", "item_action_to_share_bio"}, new int[]{2, 3},
                new int[]{R.layout.item_action_belt, R.layout.item_action_to_share_bio});
        viewsWithIds.put(R.id.bannerAdView, 4);
        viewsWithIds.put(R.id.extraLayout, 5);
        viewsWithIds.put(R.id.headerLayout, 6);
        viewsWithIds.put(R.id.firstImage, 7);
        viewsWithIds.put(R.id.photoView, 8);
        viewsWithIds.put(R.id.detailsLayout, 9);
        viewsWithIds.put(R.id.footerLayout, 10);
        viewsWithIds.put(R.id.secondImage, 11);
        viewsWithIds.put(R.id.txtMessageAds, 12);
        viewsWithIds.put(R.id.ad_view_container, 13);
    }

    public final ContentLayoutBinding layoutBinding;
    public final ShareBioBinding shareBinding;
    public final CardView bannerAdView;
    public final LinearLayout extraLayout;
    public final LinearLayout headerLayout;
    public final ImageView firstImage;
    public final ShapeableImageView photoView;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final ImageView secondImage;
    /**
     * adLayout holds the txtMessageAds TextView (slot 12) and adContainer holds the
     * ad_view_container FrameLayout (slot 13), the reverse of content Five's naming.
     */
    public final TextView adLayout;
    public final FrameLayout adContainer;

    public ActivityMakeBioDataFourContentBinding(View root) {
        // H runs inside the this(...) argument because that call must come first, which leaves the
        // final fields to the private constructor.
        this(root, ViewBehavior.H(root, 14, includes, viewsWithIds));
    }

    private ActivityMakeBioDataFourContentBinding(View root, Object[] bindings) {
        super(root, 2, null);
        this.layoutBinding = (ContentLayoutBinding) bindings[2];
        this.shareBinding = (ShareBioBinding) bindings[3];
        this.bannerAdView = (CardView) bindings[4];
        this.extraLayout = (LinearLayout) bindings[5];
        this.headerLayout = (LinearLayout) bindings[6];
        this.firstImage = (ImageView) bindings[7];
        this.photoView = (ShapeableImageView) bindings[8];
        this.detailsLayout = (LinearLayout) bindings[9];
        this.footerLayout = (LinearLayout) bindings[10];
        this.secondImage = (ImageView) bindings[11];
        this.adLayout = (TextView) bindings[12];
        this.adContainer = (FrameLayout) bindings[13];
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        layoutBinding.j = this;
        shareBinding.j = this;
        J(root);
        F();
    }
}
