/*
 * Abstract base for the three-variant screen binding. It stores the root, the included content
 * binding, the coordinator and the toolbar, and leaves the slot tables and the building of views
 * to a subclass.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Base of MainActivityBinding, the binding of activity_make_bio_data_three: the toolbar and the included content_make_bio_data_three.
 */
public abstract class ActivityMakeBioDataThreeBinding extends ViewBehavior {
    public final ActivityMakeBioDataThreeContentBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final View root;
    public final Toolbar toolbar;

    public ActivityMakeBioDataThreeBinding(DataBindingComponent bindingComponent, View root, ActivityMakeBioDataThreeContentBinding content,
                                  CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        // Unlike the other activity bindings here, this class declares no static include or id
        // tables of its own.
        super(root, 1, bindingComponent);
        this.root = root;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
