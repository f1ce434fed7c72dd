/*
 * Data binding for the make-bio-data screen, which includes the content layout as a nested
 * binding. The static setup registers that include and maps the toolbar and fab ids to binding
 * indices. This binding has no bound variables of its own, so executing, checking and invalidating
 * mostly delegate to the content binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dordaren.biodatamaker.R;

public final class MainActivityBinding extends ActivityMakeBioDataThreeBinding {
    public long dirtyFlags;

    public static final IncludedLayouts includeBindings;
    public static final SparseIntArray idMap;

    static {
        // Four view slots match the indices used below: 0 for the root, 1 for the included
        // content, 2 for the toolbar and 3 for the fab.
        IncludedLayouts includes = new IncludedLayouts(4);
        includeBindings = includes;
        // The include is attached under view 0 and gets index 1.
        includes.setIncludes(0, new String[]{"content_make_bio_data_three"}, new int[]{1}, new int[]{R.layout.content_make_bio_data_three});
        idMap = new SparseIntArray();
        idMap.put(R.id.toolbar, 2);
        idMap.put(R.id.fab, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the content runs, so an invalidate that
            // lands afterwards still marks a new pass.
            this.dirtyFlags = 0L;
        }
        this.content.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included content also counts as pending for this binding.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only non-zero value this binding ever puts in dirtyFlags.
            this.dirtyFlags = 2L;
        }
        this.content.invalidateAll();
        // Both bindings are marked dirty before the rebind is requested.
        requestRebind();
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view, ActivityMakeBioDataThreeContentBinding actionButton, CoordinatorLayout contentMainLabel, Toolbar coordinatorLayout) {
        super(bindingComponent, view, actionButton, contentMainLabel, coordinatorLayout);
    }
}
