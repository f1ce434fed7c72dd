package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of item_special_ads, the list row for anything in the Home list that is not a BioData. */
public class ItemSpecialAdsBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardSpecialAds, 1);
        viewsWithIds.put(R.id.imgSpecialAds, 2);
    }

    public final View root;

    public ItemSpecialAdsBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
        this.root = root;
    }
}
