/*
 * Holds the outer views of the create/edit screen, all passed in by the caller: the coordinator
 * root, the toolbar and the binding of the included content layout. The static tables map that
 * layout into three slots: root 0, include 1 and toolbar 2.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of activity_biodata_manage: the toolbar and the included content_biodata_manage. */
public class ActivityBiodataManageBinding extends ViewBehavior {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(3);
        // The name, slot and layout arrays pair up by position, so all three must keep the same
        // length and order.
        includes.setIncludes(0, new String[]{"content_biodata_manage"}, new int[]{1}, new int[]{R.layout.content_biodata_manage});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public final ActivityBiodataManageContentBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public ActivityBiodataManageBinding(DataBindingComponent bindingComponent, View root, ActivityBiodataManageContentBinding content, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
