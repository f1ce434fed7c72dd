/*
 * Base view behavior that keeps references to a nested ActivityTemplatesContentBinding, a
 * CoordinatorLayout and a Toolbar. Its constructor hands the root view, the value 1 and the
 * binding component to ViewBehavior.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ToolbarBehavior extends ViewBehavior {
    public static final int STATE_DEFAULT = 0;

    public final ActivityTemplatesContentBinding delegate;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinator;

    public ToolbarBehavior(DataBindingComponent bindingComponent, View root, ActivityTemplatesContentBinding delegate, CoordinatorLayout coordinator, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.delegate = delegate;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
