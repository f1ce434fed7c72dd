/*
 * Outer binding of the twenty-two screen. A static block builds the three-slot include and id
 * tables: root at 0, the content include at 1, the toolbar at 2. The constructor keeps the content
 * binding, coordinator and toolbar passed in, hands the root and component to ViewBehavior, and
 * stores no root field itself.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/**
 * Binding of activity_make_bio_data_twenty_two: slot 0 the CoordinatorLayout root, slot 1 the included
 * content_make_bio_data_twenty_two, slot 2 the toolbar. DataBinderMapperImpl builds it.
 */
public class ActivityMakeBioDataTwentyTwoBinding extends ViewBehavior {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // The include table is built here rather than at the declaration. It must exist before
        // setIncludes on the next line.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"content_make_bio_data_twenty_two"}, new int[]{1},
                new int[]{R.layout.content_make_bio_data_twenty_two});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public final ActivityMakeBioDataTwentyTwoContentBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public ActivityMakeBioDataTwentyTwoBinding(DataBindingComponent bindingComponent, View root, ActivityMakeBioDataTwentyTwoContentBinding content,
            CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
