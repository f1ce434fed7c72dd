package app.core;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen laid out as a CoordinatorLayout with a toolbar and one included content
 * layout, bound by hand. Each screen keeps its own content binding in content.
 */
public final class ActivityBinding<C> implements ViewBinding {
    public final CoordinatorLayout root;
    public final C content;
    public final Toolbar toolbar;

    public ActivityBinding(CoordinatorLayout root, C content, Toolbar toolbar) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
