package app.core;

import android.view.View;

/** Binding of dialog_cloase_app: the root only (no screen of this version shows it). */
public class DialogCloseAppBinding extends ViewBehavior {
    public DialogCloseAppBinding(View root) {
        super(root, 0, null);
        root.setTag(null);
        J(root);
        F();
    }
}
