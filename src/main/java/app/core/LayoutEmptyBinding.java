/*
 * Stores the ConstraintLayout passed in by the inflater as emptyRoot, maps its id to index 1, and
 * passes root and component to ViewBehavior with a count of zero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of layout_empty, the saved-files list's empty state; emptyRoot is shown or hidden. */
public class LayoutEmptyBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyRoot, 1);
    }

    public final ConstraintLayout emptyRoot;

    public LayoutEmptyBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout emptyRoot) {
        super(root, 0, bindingComponent);
        this.emptyRoot = emptyRoot;
    }
}
