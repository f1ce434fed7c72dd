/*
 * Holds template Four's outer views, all passed in: the root, the coordinator layout, the toolbar
 * and the binding of the included content layout. The static tables give four slots: root 0, the
 * content_make_bio_data_four include 1, toolbar 2 and fab 3.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/**
 * Binding of activity_make_bio_data_four: the toolbar and the included content_make_bio_data_four.
 */
public class ActivityMakeBioDataFourBinding extends ViewBehavior {
    /**
     * The size is 4 because fab takes the top index, 3, though no field here holds the fab.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"content_make_bio_data_four"}, new int[]{1},
                new int[]{R.layout.content_make_bio_data_four});
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.fab, 3);
    }

    public final ActivityMakeBioDataFourContentBinding content;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * root repeats the View handed to the superclass, typed as a plain View.
     */
    public final View root;
    public final Toolbar toolbar;

    public ActivityMakeBioDataFourBinding(DataBindingComponent bindingComponent, View root, ActivityMakeBioDataFourContentBinding content,
                                  CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.root = root;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
