/*
 * Stores the header TextView handed in by the inflater, and passes the root and the component to
 * ViewBehavior with a count of zero.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of item_header: a single header TextView. */
public class ItemHeaderBinding extends ViewBehavior {
    public final TextView headerText;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root, TextView headerText) {
        super(root, 0, bindingComponent);
        this.headerText = headerText;
    }
}
