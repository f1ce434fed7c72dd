package com.dordaren.biodatamaker;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.core.ActivityClickListener;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.ClipHolder;
import androidx.viewbinding.ViewBindings;

/**
 * Shows a page in a WebView. The toolbar title and the URL come from the "title" and "url" intent
 * extras.
 */
public class WebViewActivity extends BaseActivity {

    /* Holds references to the views of the layout.  */
    public ClipHolder binding;
    /* Stores the incoming page title from navigation intent extras.  */
    public String title = "";
    /* Stores the incoming target URL from navigation intent extras.  */
    public String url = "";

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        /* Hide the navigation bar in sticky immersive mode. */
        if (AppConfig.fullScreen)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        /* Inflate the layout and look up the required views; the first missing one is reported.  */
        View rootView = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
        // missingId always names the view currently being looked up. Each successful lookup
        // advances it, so on failure the exception names the first view that was absent.
        int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
                if (webView != null) {
                    binding = new ClipHolder(rootLayout, progressBar, toolbar, webView, 2);
                    setContentView(rootLayout);

                    /* Reads title/URL strings from Intent extras for dynamic page metadata and WebView loading.  */
                    {
                        // getStringExtra returns null for an absent extra, which replaces the ""
                        // defaults above.
                        title = getIntent().getStringExtra("title");
                        url = getIntent().getStringExtra("url");
                    }

                    /* Setup Toolbar */
                    {

                        /* Toolbar; Display a top bar with back button and title. */
                        {
                            Toolbar appBar = (Toolbar) binding.toolbar;
                            setSupportActionBar(appBar);

                            /* Setup AppBar to have a back button. */
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setDisplayShowHomeEnabled(true);

                            /* Set the title of the AppBar. */
                            getSupportActionBar().setTitle(title);

                            /* Applies the title to the Toolbar itself as well.  */
                            appBar.setTitle(title);

                            /* Handle navigation button clicks in the AppBar. */
                            appBar.setNavigationOnClickListener(new ActivityClickListener(7, this));
                        }
                    }

                    /* Loads the URL with JavaScript enabled and sets the WebViewClient.  */
                    {
                        /* Load this URL in WebView. */
                        ((WebView) binding.webView).loadUrl(url);

                        /* Allow javascript in WebView. */
                        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);

                        ((WebView) binding.webView).setWebViewClient(new app.core.ProgressWebViewClient(this, 1));
                    }
                    // Reached only when all three views were found; it skips the exception below.
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // getResourceName returns "package:type/entry", for example
        // "com.dordaren.biodatamaker:id/toolbar", so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
