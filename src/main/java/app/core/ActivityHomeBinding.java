/*
 * Holds the drawer layout of the home screen's older layout and the binding of its included app
 * bar, both passed in. The static tables give three slots: root 0, the app_bar_main include 1 and
 * the navigation view 2, which no field holds.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dordaren.biodatamaker.R;

/** Binding of activity_home, the older drawer layout around app_bar_main (HomeActivity does not use it). */
public class ActivityHomeBinding extends ViewBehavior {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{1}, new int[]{R.layout.app_bar_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nav_view, 2);
    }

    /**
     * content is the app_bar_main binding, not a view.
     */
    public final AppBarMainBinding content;
    public final DrawerLayout drawerLayout;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, AppBarMainBinding content, DrawerLayout drawerLayout) {
        super(root, 1, bindingComponent);
        this.content = content;
        this.drawerLayout = drawerLayout;
    }
}
