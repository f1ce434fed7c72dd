/*
 * Keeps no field for its edit text. The id table maps edtFieldData to index 1, and the constructor
 * only forwards root, field count and component to ViewBehavior unchanged.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of layout_field_data (a ConstraintLayout holding one TextInputEditText). */
public class LayoutFieldDataBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edtFieldData, 1);
    }

    public LayoutFieldDataBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
