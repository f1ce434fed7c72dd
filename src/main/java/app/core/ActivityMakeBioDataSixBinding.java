/*
 * Describes the six-variant screen's outer binding to the ViewBehavior base. The static tables
 * give slot 1 to the included content layout and slot 2 to the toolbar. The constructor only
 * stores the views and the child binding that the caller passes in; nothing here inflates or looks
 * up a view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/**
 * Binding of activity_make_bio_data_six: the toolbar and the included content_make_bio_data_six.
 */
public class ActivityMakeBioDataSixBinding extends ViewBehavior {
    /**
     * Three slots: 0 the root, 1 the include, 2 the toolbar. The size must grow with any slot
     * added to either table.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"content_make_bio_data_six"}, new int[]{1},
                new int[]{R.layout.content_make_bio_data_six});
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public final ActivityMakeBioDataSixContentBinding layoutBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final View root;
    public final Toolbar toolbar;

    public ActivityMakeBioDataSixBinding(DataBindingComponent bindingComponent, View root, ActivityMakeBioDataSixContentBinding layoutBinding,
                                  CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.root = root;
        this.layoutBinding = layoutBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
