/*
 * Turns an inflated Home card into typed fields. The public constructor first collects the tagged
 * child views into an array whose slots follow the numbers in viewsWithIds. The private
 * constructor then casts each slot into its field and wraps the action row in an AdBannerBinding
 * of its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dordaren.biodatamaker.R;

/** Binding of item_manage_profile_test, one Home card, with its action row (AdBannerBinding). */
public class ManageProfileItemBinding extends ViewBehavior {
    /**
     * Maps each child view id to its slot, 1 to 7. The public constructor sizes the array at 8, so
     * slot 7 still fits.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.txtId, 2);
        viewsWithIds.put(R.id.txtName, 3);
        viewsWithIds.put(R.id.txtLineOne, 4);
        viewsWithIds.put(R.id.txtLineTwo, 5);
        viewsWithIds.put(R.id.imgProfile, 6);
        viewsWithIds.put(R.id.actionBelt, 7);
    }

    public final View root;
    public final CardView cardView;
    public final TextView idView;
    public final TextView nameView;
    public final TextView firstLineView;
    public final TextView secondLineView;
    public final ImageView avatarView;
    public final AdBannerBinding bannerAdView;

    public ManageProfileItemBinding(View root) {
        this(root, H(root, 8, null, viewsWithIds));
    }

    private ManageProfileItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.root = root;
        this.cardView = (CardView) bindings[1];
        this.idView = (TextView) bindings[2];
        this.nameView = (TextView) bindings[3];
        this.firstLineView = (TextView) bindings[4];
        this.secondLineView = (TextView) bindings[5];
        this.avatarView = (ImageView) bindings[6];
        // Slot 7 is the action row. Its views are reached through bannerAdView's own fields rather
        // than through fields declared here.
        this.bannerAdView = new AdBannerBinding((View) bindings[7]);
        root.setTag(null);
        J(root);
        F();
    }
}
