/*
 * Holds a category row's name TextView and its nested RecyclerView, both passed in by the
 * inflater. The id table maps txtCategory to 1 and recyclerView to 2.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.R;

/** Binding of item_templet_images_main: one template category (its name and its horizontal list). */
public class ItemTempletImagesMainBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txtCategory, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView categoryName;

    /**
     * The arguments come list first and name second, the reverse of the id table's order.
     */
    public ItemTempletImagesMainBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, TextView categoryName) {
        super(view, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.categoryName = categoryName;
    }
}
