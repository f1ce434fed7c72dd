/*
 * Binds the Home screen's app bar layout. The included content_main gets its own binding, held in
 * appBarMain, alongside the toolbar and the floating button.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of app_bar_main (the Home screen): toolbar, fab and the included content_main. */
public class AppBarMainBinding extends ViewBehavior {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // The size 4 covers the slots used here: the root at 0, content_main at 1, toolbar at 2
        // and fab at 3.
        includes = new IncludedLayouts(4);
        // Records that the view at index 0 contains the content_main include, which is bound into
        // slot 1.
        includes.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.fab, 3);
    }

    public final View root;
    public final ContentMainBinding appBarMain;
    public final FloatingActionButton fab;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public AppBarMainBinding(DataBindingComponent bindingComponent, View root, ContentMainBinding appBarMain, FloatingActionButton fab, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.root = root;
        this.appBarMain = appBarMain;
        this.fab = fab;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
