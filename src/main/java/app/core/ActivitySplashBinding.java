package app.core;

import android.view.View;

/** Binding of activity_splash: the root only, nothing on it is bound. */
public class ActivitySplashBinding extends ViewBehavior {
    public final View root;

    public ActivitySplashBinding(View root) {
        super(root, 0, null);
        this.root = root;
        root.setTag(null);
        J(root);
        F();
    }
}
