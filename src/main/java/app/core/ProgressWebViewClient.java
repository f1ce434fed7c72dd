/*
 * The activity is stored as Object and cast in each callback. The client must therefore be built
 * with a WebViewActivity whatever kind is given, since kind is not consulted.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dordaren.biodatamaker.WebViewActivity;

/**
 * The app's WebViewClient. Kind 1: WebViewActivity's progress bar shows
 * while a page loads and hides when it has finished.
 */
public final class ProgressWebViewClient extends WebViewClient {
    public final Object activity;
    public final int kind;

    public ProgressWebViewClient(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // super runs first, so WebViewClient's default handling happens before the progress bar is
        // shown.
        super.onPageStarted(view, url, favicon);
        ((WebViewActivity) activity).binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // As in onPageStarted, the default handling runs before the progress bar is hidden.
        super.onPageFinished(view, url);
        ((WebViewActivity) activity).binding.progress.setVisibility(View.GONE);
    }
}
