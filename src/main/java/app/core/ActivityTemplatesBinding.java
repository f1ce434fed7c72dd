/*
 * Outer binding of the templates screen. It declares the three-slot static tables (content include
 * at 1, toolbar at 2) and hands every constructor argument to ToolbarBehavior unchanged.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of activity_templates: the toolbar and the included content_templates. */
public class ActivityTemplatesBinding extends ToolbarBehavior {
    public static final IncludedLayouts includes = new IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"content_templates"}, new int[]{1},
                new int[]{R.layout.content_templates});
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityTemplatesBinding(DataBindingComponent bindingComponent, View root, ActivityTemplatesContentBinding delegate,
                                    CoordinatorLayout coordinator, Toolbar toolbar) {
        // Nothing is stored here. The delegate, coordinator and toolbar are kept only by whatever
        // ToolbarBehavior does with them.
        super(bindingComponent, root, delegate, coordinator, toolbar);
    }
}
