/*
 * Takes an image shared with or opened by this app and opens it in PreviewImagesActivity when its
 * extension is jpg, png or jpeg or its MIME type starts with "image/"; anything else gets an
 * "unable to open" dialog. resolveIntent passes the intent's Uri to UriResolver, and openFile
 * later decides by filePath and mimeType. While active is false, showAdThenProceed, openFile and
 * resolveIntent only set pendingAction. onResume takes up a pending action with an AdTimeoutTimer
 * in mode 1, and onPause cancels a running timer and marks the action pending again. onCreate
 * binds the views, colours the bars, empties the external cache folder and starts ConfigLoader.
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

import java.io.File;

import app.core.AdTimeoutTimer;
import app.core.AppConfig;
import app.core.ConfigLoader;
import app.core.DialogDismissListener;
import app.core.DismissHandler;
import app.core.BaseActivity;
import app.core.ResolveCallback;
import app.core.IndexedHolder;
import app.core.TypedDelegateHolder;
import app.core.UriResolver;
import app.core.ViewDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.activity.EdgeToEdge;

public class IntermediateImageActivity extends BaseActivity {

    public AdTimeoutTimer countDownTimer;
    public long startTime;

    public String mimeType = "", filePath = "";
    /**
     * Holds the root layout and the toolbar, which the activity reads back as delegate.
     */
    public ViewDispatcher binding;
    public static final int START_INDEX = 0;

    public AppOpenManager appOpenManager;

    /**
     * active is true between onResume and onStop; pendingAction records work deferred while
     * inactive.
     */
    public boolean active = true, pendingAction = false;

    /**
     * The ad type "app_open" hands IndexedHolder code 0xE to the app-open manager when one exists;
     * every other case calls openFile directly.
     */
    public static void showAdThenProceed(IntermediateImageActivity activity) {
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
                    .showAdIfAvailable(new IndexedHolder(0xE, activity));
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
            // The extension is the text after the last dot, lowered afterwards; with no dot, the
            // whole path is kept.
            ext = ext.substring(ext.lastIndexOf(".") + 1, ext.length());
        } catch (Exception e) {
        }
        ext = ext.toLowerCase();
        // The extension must match exactly, so "photo.gif" with an empty type gets the dialog,
        // while "photo.webp" with type "image/webp" opens through the MIME test.
        if (ext.equals("jpg") || ext.equals("png") || ext.equals("jpeg")
                || mimeType.startsWith("image/")) {
            String path = filePath;
            Intent intent = new Intent(IntermediateImageActivity.this, PreviewImagesActivity.class);
            intent.putExtra("filepath", path);
            startActivity(intent);
            // Finishing keeps this screen out of the back stack behind the preview.
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.unabel_open_title));
            builder.setMessage(getString(R.string.unabel_open_desc));
            // Not cancellable; OK goes to DialogDismissListener code 0x8, and any dismissal goes
            // to DismissHandler code 0x2 with this activity.
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.ok)
                    , new DialogDismissListener(0x8));
            builder.setOnDismissListener(new DismissHandler(0x2, this));
            if (!isFinishing())
                builder.show();
        }
    }

    @Override
    public void onBackAction() {
        // Clearing active first makes later callbacks defer instead of acting on a closing screen.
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

        // A share uses the Uri in EXTRA_STREAM; any other intent uses its data Uri, and both take
        // the intent's type.
        if (Intent.ACTION_SEND.equals(getIntent().getAction()) &&
                getIntent().hasExtra(Intent.EXTRA_STREAM)) {
            uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
            mimeType = getIntent().getType();
        } else {
            uri = getIntent().getData();
            mimeType = getIntent().getType();
        }

        // A null type becomes "", so the startsWith test in openFile never sees null.
        if (mimeType == null) mimeType = "";

        // The Uri goes to UriResolver with ResolveCallback code 16 and this activity.
        new UriResolver(this, uri
                , new ResolveCallback(16, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        EdgeToEdge.enable(this);

        // Bind the layout's views, failing when a required view is missing
        View root = getLayoutInflater().inflate(R.layout.activity_intermediate_image, null, false);
        // Only the root, content and toolbar are kept; the other three lookups only check that the
        // views exist.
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
        if (ViewBindings.findChildViewById(content, R.id.textView5) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(content.getResources().getResourceName(R.id.textView5)));
        }
        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The layout's root must be a CoordinatorLayout or this cast throws.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        binding = new ViewDispatcher(coordinatorLayout, toolbarView);
        setContentView(coordinatorLayout);

        setSupportActionBar((Toolbar) binding.delegate);

        startTime = System.currentTimeMillis();

        Toolbar toolbar = (Toolbar) binding.delegate;
        setSupportActionBar(toolbar);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // The second call ORs in the light status flag, so it keeps the light navigation flag
            // set just before it.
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

        // Remove cached files
        File file = new File(getExternalCacheDir() + "");
        // isDirectory is false when the folder does not exist, so the loop then does nothing; only
        // top-level entries are deleted.
        if (file.isDirectory()) {
            String[] images = file.list();
            for (int i = START_INDEX; i < images.length; i++) {
                File file1 = new File(file, images[i]);
                file1.delete();
            }
        }

        // ConfigLoader starts with TypedDelegateHolder code 18 and this activity.
        new ConfigLoader(this, new TypedDelegateHolder(18, this));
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

        // A deferred action resets startTime and starts a new AdTimeoutTimer in mode 1 with
        // AppConfig's full timeout.
        if (pendingAction) {
            pendingAction = false;

            startTime = System.currentTimeMillis();
            if (!active) {
                pendingAction = true;
            } else {
                long timeoutMillis = AppConfig.timeoutMillis;
                countDownTimer = new AdTimeoutTimer(this, timeoutMillis, 1);
                countDownTimer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A timer stopped by a pause marks the action pending, so the next onResume starts a fresh
        // timer.
        if (countDownTimer != null) {
            pendingAction = true;
            // Cancel the timeout callback
            countDownTimer.cancel();
        }
    }
}
