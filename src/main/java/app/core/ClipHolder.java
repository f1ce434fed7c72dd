/*
 * Holds the web view screen's views and returns the coordinator layout as the ViewBinding root.
 * kind is stored alongside it and is not used inside this class.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_web_view (WebViewActivity), bound by hand (kind 2).
 */
public final class ClipHolder implements ViewBinding {
    public final CoordinatorLayout root;
    public final ProgressBar progress;
    public final Toolbar toolbar;
    public final WebView webView;
    public final int kind;

    public ClipHolder(CoordinatorLayout root, ProgressBar progress, Toolbar toolbar, WebView webView, int kind) {
        this.root = root;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator layout that was passed in, so that layout must be the outermost
        // view of the screen's layout.
        return root;
    }
}
