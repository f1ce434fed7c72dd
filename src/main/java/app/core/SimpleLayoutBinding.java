package app.core;

import android.view.View;

/** Binding of a layout with no bound views: kind 0 info_alert, kind 1 test. */
public class SimpleLayoutBinding extends ViewBehavior {
    public final int kind;

    public SimpleLayoutBinding(int kind, View view) {
        super(view, 0, null);
        this.kind = kind;
        J(view);
        F();
    }
}
