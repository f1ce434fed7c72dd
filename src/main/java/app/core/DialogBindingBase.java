/*
 * Abstract base for a data binding of a dialog layout; it holds the ConstraintLayout and the two
 * MaterialButtons for subclasses.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBindingBase extends ViewBehavior {
    public final ConstraintLayout layout;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public DialogBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout layout, MaterialButton positiveButton, MaterialButton negativeButton) {
        // Every binding built on this base passes 0 as ViewBehavior's second argument.
        super(view, 0, bindingComponent);
        this.layout = layout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
