package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_progress, the "please wait" view shown while a biodata is exported. */
public class DialogProgressBinding extends ViewBehavior {
    public final View root;

    public DialogProgressBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
        this.root = root;
    }
}
