/*
 * Takes a file shared with or opened by this app and opens it in PDFReadActivity when its
 * extension or MIME type says PDF; anything else gets an "unable to open" dialog. resolveIntent
 * reads the Uri and MIME type and hands them to UriResolver, and openFile later decides by
 * filePath and mimeType. The active flag follows visibility: while it is false, showAdThenProceed,
 * openFile and resolveIntent only set pendingAction. onResume takes up a pending action by
 * starting an AdTimeoutTimer with AppConfig's timeout, and onPause cancels a running timer and
 * marks the action pending again. onCreate binds the views, colours the system bars, empties the
 * external cache folder and starts ConfigLoader.
 */
package com.dordaren.biodatamaker;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dordaren.biodatamaker.ads.AppOpenManager;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.File;

import app.core.ActivityBinding;
import app.core.AdTimeoutTimer;
import app.core.AppConfig;
import app.core.ConfigLoader;
import app.core.DialogDismissListener;
import app.core.DismissHandler;
import app.core.BaseActivity;
import app.core.IndexedHolder;
import app.core.ResolveCallback;
import app.core.UriResolver;
import app.core.ViewDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.activity.EdgeToEdge;

public class IntermediateActivity extends BaseActivity {

    /**
     * Null until onResume finds a pending action; onPause only re-marks the action pending once a
     * timer exists.
     */
    public AdTimeoutTimer countDownTimer;
    public long startTime;

    /**
     * mimeType is the intent's type, or "" when there is none; openFile reads filePath only for
     * its extension and passes it on unchanged.
     */
    public String mimeType = "", filePath = "";
    public static final int START_INDEX = 0;

    public ActivityBinding binding;
    public AppOpenManager appOpenManager;

    /**
     * active is true between onResume and onStop; pendingAction records work that was deferred
     * while the activity was inactive.
     */
    public boolean active = true, pendingAction = false;

    /**
     * The ad type "app_open" hands ViewDispatcher code 0x11 to the app-open manager when one
     * exists; "interstitial", any other type and a missing manager all call openFile directly.
     */
    public static void showAdThenProceed(IntermediateActivity activity) {
        if (!activity.active) {
            // If the activity is not active, remember to proceed later
            activity.pendingAction = true;
            return;
        }

        String ads_type = AppConfig.adType;

        if (ads_type.equals("interstitial")) {
            activity.openFile();
        } else if (ads_type.equals("app_open")) {
            if (activity.appOpenManager == null) {
                activity.openFile();
                return;
            }

            activity.appOpenManager
                    .showAdIfAvailable(new ViewDispatcher(0x11, activity));
        } else activity.openFile();
    }

    public void openFile() {
        if (!active) {
            // If the activity is not active, remember to proceed later
            pendingAction = true;
            return;
        }

        String ext = filePath;
        try {
            // The extension is the text after the last dot, so "Resume.PDF" gives "pdf" after
            // lowering; with no dot, lastIndexOf returns -1 and the whole path is kept.
            ext = ext.substring(ext.lastIndexOf(".") + 1, ext.length());
        } catch (Exception e) {
        }
        ext = ext.toLowerCase();
        // Either test is enough: "scan.bin" with type "application/pdf" still opens in the reader.
        if (ext.equals("pdf") || mimeType.equals("application/pdf")) {
            Intent intent = new Intent(IntermediateActivity.this, PDFReadActivity.class);
            intent.putExtra("filepath", filePath);
            startActivity(intent);
            // Finishing sends back navigation from the reader past this screen.
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.unabel_open_title));
            builder.setMessage(getString(R.string.unabel_open_desc));
            // The dialog cannot be cancelled; OK goes to DialogDismissListener code 0x7, and any
            // dismissal goes to DismissHandler code 0x1 with this activity.
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.ok), new DialogDismissListener(0x7));
            builder.setOnDismissListener(new DismissHandler(0x1, this));
            if (!isFinishing())
                builder.show();
        }
    }

    @Override
    public void onBackAction() {
        // Clearing active before finishing makes later callbacks only mark pendingAction instead
        // of starting a screen or dialog.
        active = false;

        finish();
    }

    public void resolveIntent() {
        if (!active) {
            // If the activity is not active, remember to proceed later
            pendingAction = true;
            return;
        }

        Uri uri = null;

        // A share uses the Uri in EXTRA_STREAM; any other intent, such as a view, uses its data
        // Uri, and both take the intent's type.
        if (Intent.ACTION_SEND.equals(getIntent().getAction()) &&
                getIntent().hasExtra(Intent.EXTRA_STREAM)) {
            uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
            mimeType = getIntent().getType();
        } else {
            uri = getIntent().getData();
            mimeType = getIntent().getType();
        }

        // A null type becomes "", so openFile can compare mimeType without a null check.
        if (mimeType == null) {
            mimeType = "";
        }

        // The Uri, which can be null, is handed with ResolveCallback code 15 to UriResolver.
        new UriResolver(this, uri, new ResolveCallback(15, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is turned on before the navigation bar is hidden with sticky immersive
        // mode.
        EdgeToEdge.enable(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Bind the layout's views, failing when a required view is missing
        View root = getLayoutInflater().inflate(R.layout.activity_intermediate, null, false);
        View content = ViewBindings.findChildViewById(root, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.content)));
        }
        if (ViewBindings.findChildViewById(content, R.id.linearProgressIndicator) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(content.getResources().getResourceName(R.id.linearProgressIndicator)));
        }
        if (ViewBindings.findChildViewById(content, R.id.textView) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(content.getResources().getResourceName(R.id.textView)));
        }
        // Only textView5 is kept, wrapped in IndexedHolder with code 6; the other child checks
        // only require the views to exist.
        TextView progressLabel = (TextView) ViewBindings.findChildViewById(content, R.id.textView5);
        if (progressLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(content.getResources().getResourceName(R.id.textView5)));
        }
        IndexedHolder contentBinding = new IndexedHolder(6, progressLabel);
        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The layout's root must be a CoordinatorLayout or this cast throws.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        binding = new ActivityBinding(coordinatorLayout, contentBinding, toolbarView);
        setContentView(coordinatorLayout);

        setSupportActionBar((Toolbar) binding.toolbar);

        startTime = System.currentTimeMillis();

        Toolbar toolbar = ((Toolbar) binding.toolbar);
        setSupportActionBar(toolbar);

        // From API 26, the first call replaces the toolbar's flags with the light navigation flag
        // and the second adds the light status flag with OR, so both stay set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            toolbar.setSystemUiVisibility(toolbar.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        } else {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        try {
            // Each top-level entry in the external cache folder is deleted; one entry's exception
            // is logged and the loop continues, and File.delete only returns false for a non-empty
            // folder.
            String destPath = getExternalCacheDir() + "";

            File f = new File(destPath);
            if (f.exists() && f.isDirectory()) {
                String[] files = f.list();

                if (files != null && files.length > 0) {
                    for (String file : files) {
                        try {
                            File tempFile = new File(f, file);
                            tempFile.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ConfigLoader starts with IndexedHolder code 0xD and this activity.
        new ConfigLoader(this, new IndexedHolder(0xD, this));

        if (SupportUtils.isPremium) {
            ((TextView) ((IndexedHolder) binding.content).label).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    public void onDestroy() {
        active = false;

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;

        // A deferred action restarts the clock: startTime is reset and a new AdTimeoutTimer in
        // mode 0 runs for AppConfig's full timeout.
        if (pendingAction) {
            pendingAction = false;
            startTime = System.currentTimeMillis();
            if (!active) {
                pendingAction = true;
            } else {
                long timeoutMillis = AppConfig.timeoutMillis;
                countDownTimer = new AdTimeoutTimer(this, timeoutMillis, 0);
                countDownTimer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A timer stopped by a pause is marked pending, so the next onResume starts a fresh timer
        // rather than resuming the old one.
        if (countDownTimer != null) {
            pendingAction = true;
            // Cancel the timeout callback
            countDownTimer.cancel();
        }
    }
}
