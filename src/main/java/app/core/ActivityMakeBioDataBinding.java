/*
 * Holds template One's outer views, all passed in: the root, its coordinator layout, the toolbar
 * and the binding of the included content layout. The static tables give three slots (root 0, the
 * content_make_bio_data include 1 and toolbar 2) and are filled once when the class loads.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of activity_make_bio_data (template One): the toolbar and the included content_make_bio_data. */
public class ActivityMakeBioDataBinding extends ViewBehavior {
    public static final IncludedLayouts includes = new IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"content_make_bio_data"}, new int[]{1},
                new int[]{R.layout.content_make_bio_data});
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public final ActivityMakeBioDataContentBinding contentBinding;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * root keeps the same View that goes to the superclass, typed as a plain View.
     */
    public final View root;
    public final Toolbar toolbar;

    public ActivityMakeBioDataBinding(DataBindingComponent bindingComponent, View root, ActivityMakeBioDataContentBinding contentBinding,
                                      CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.root = root;
        this.contentBinding = contentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
