/*
 * Base for data-bound views whose root contains a RelativeLayout: it passes the root to
 * ViewBehavior with 0 and keeps the container.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class AbstractRelativeView extends ViewBehavior {
    public final RelativeLayout container;

    public AbstractRelativeView(DataBindingComponent bindingComponent, View root, RelativeLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
