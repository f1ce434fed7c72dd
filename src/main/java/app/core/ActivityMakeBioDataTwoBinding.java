/*
 * Outer binding of the two-variant screen. The static tables give the included content layout slot
 * 1, the toolbar slot 2 and the fab slot 3. The constructor stores the root, the content binding,
 * the coordinator and the toolbar it receives.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/**
 * Binding of activity_make_bio_data_two: the toolbar and the included content_make_bio_data_two.
 */
public class ActivityMakeBioDataTwoBinding extends ViewBehavior {
    /**
     * Four slots: 0 root, 1 include, 2 toolbar, 3 fab. The fab has a slot in viewsWithIds but no
     * field in this class.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"content_make_bio_data_two"}, new int[]{1},
                new int[]{R.layout.content_make_bio_data_two});
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.fab, 3);
    }

    public final ActivityMakeBioDataTwoContentBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final View root;
    public final Toolbar toolbar;

    public ActivityMakeBioDataTwoBinding(DataBindingComponent bindingComponent, View root, ActivityMakeBioDataTwoContentBinding content,
                                  CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.root = root;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
