/*
 * Shows one image file, named by the "filepath" intent extra, in a zoomable view with its file
 * name as the toolbar title, and lets the user share it through a content URI. onCreate inflates
 * the layout, checks every required view, builds the bindings, loads the image with Glide and then
 * loads one banner ad chosen by AppConfig.adNetwork. The kept ad view is paused, resumed and
 * destroyed along with the activity lifecycle. onStart reloads it once after
 * SupportUtils.isOffline has been set.
 */
package com.dordaren.biodatamaker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.util.List;

import androidx.appcompat.app.ActionBar;
import app.core.ActivityBinding;
import app.core.ActivityClickListener;
import app.core.AdLoader2;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.ContentViews;
import app.core.ThemeHelper;
import androidx.viewbinding.ViewBindings;
import com.dordaren.biodatamaker.support.SupportUtils;

public class PreviewImagesActivity extends BaseActivity {
    public ZoomageView imageView;
    /**
     * Both stay null when the intent carries no "filepath" extra; the share action builds its File
     * from filePath.
     */
    public String filePath, fileName;
    /**
     * onCreate assigns only one of adView and adManagerAdView, depending on the ad network, so
     * every lifecycle method checks both for null.
     */
    public AdView adView;
    public AdManagerAdView adManagerAdView;
    public ActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.fullScreen)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Bind the layout by hand, failing on the first required view that is missing
        View rootView = getLayoutInflater().inflate(R.layout.activity_preview_images, null, false);
        View content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) throw missingView(rootView, R.id.content);
        // Some views are only checked for presence and are not kept; the layout must still contain
        // them, or creation fails here with a NullPointerException naming the missing ID.
        if ((LinearLayout) ViewBindings.findChildViewById(content, R.id.ad_container) == null)
            throw missingView(content, R.id.ad_container);
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(content, R.id.ad_view_container);
        if (adViewContainer == null) throw missingView(content, R.id.ad_view_container);
        if ((LinearLayout) ViewBindings.findChildViewById(content, R.id.excelView) == null)
            throw missingView(content, R.id.excelView);
        ZoomageView zoomageView = (ZoomageView) ViewBindings.findChildViewById(content, R.id.imageView);
        if (zoomageView == null) throw missingView(content, R.id.imageView);
        if ((LinearLayout) ViewBindings.findChildViewById(content, R.id.layoutNumber) == null)
            throw missingView(content, R.id.layoutNumber);
        TextView txtMessageAds = (TextView) ViewBindings.findChildViewById(content, R.id.txtMessageAds);
        if (txtMessageAds == null) throw missingView(content, R.id.txtMessageAds);
        ContentViews contentViews = new ContentViews(adViewContainer, zoomageView, txtMessageAds, 9);
        if ((FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab) == null)
            throw missingView(rootView, R.id.fab);
        // The root itself is cast, so the layout's top element must be a CoordinatorLayout or this
        // throws ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missingView(rootView, R.id.toolbar);

        binding = new ActivityBinding(coordinatorLayout, contentViews, toolbar);
        setContentView(coordinatorLayout);
        setSupportActionBar((Toolbar) binding.toolbar);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
            filePath = getIntent().getExtras().getString("filepath");
            // fileName is the text after the last slash, e.g. "/a/b/img_1.png" gives "img_1.png";
            // a path with no slash gives the whole path, since lastIndexOf returns -1 and the
            // substring starts at 0.
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        }

        imageView = (ZoomageView) contentViews.imageView;

        Glide.with(this)
                .load(filePath)
                .into(imageView);

        ActionBar actionBar = getSupportActionBar();
        // Concatenating with "" makes a null fileName show as the text "null" instead of throwing.
        actionBar.setTitle("" + fileName);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ActivityClickListener(4, this));

        // The theme is applied unless both conditions hold at once: adMode is 2 and adType is
        // "non".
        if (AppConfig.adMode != 2 || !AppConfig.adType.equals("non")) {
            ThemeHelper.applyTheme(this);
        }

        //admob setup
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerAdView = AdLoader2.loadAdManagerView(this, (TextView) contentViews.messageView, (FrameLayout) contentViews.adContainer);
        } else {
            adView = AdLoader2.loadAdView(this, (TextView) contentViews.messageView, (FrameLayout) contentViews.adContainer);
        }
    }

    /**
     * Only builds the exception; the callers throw it. The message carries the full resource name
     * of the missing ID, looked up through the parent's resources.
     */
    private static NullPointerException missingView(View parent, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated share menu be shown.
        return true;
    }

    @Override
    public final void onDestroy() {
        if (adView != null) adView.destroy();
        if (adManagerAdView != null) adManagerAdView.destroy();
        super.onDestroy();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            File file = new File(filePath);

            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the file's directory, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            // The app the user picks gets the read grant with the intent itself.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Create a chooser intent to handle URI permissions
            Intent chooserIntent = Intent.createChooser(shareIntent, getResources().getString(R.string.share_extra_text_new));

            // Grant temporary read and write permission to the content URI
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            // In addition to the read flag carried by the intent, each package that resolves the
            // chooser intent gets an explicit read and write grant on the URI.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            startActivity(chooserIntent);
            return true;
        }


        // Every other item, including home/up, goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Ads are paused before the activity pauses and resumed only after super.onResume, so they
        // run only while the activity is resumed.
        if (adView != null) adView.pause();
        if (adManagerAdView != null) adManagerAdView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
        if (adManagerAdView != null) adManagerAdView.resume();
    }
    @Override
    public final void onStart() {
        super.onStart();
        // The flag is cleared first, so the reload happens once. Whichever ad view exists is
        // destroyed and replaced by a freshly loaded one in the same container. If neither was
        // created, nothing is loaded.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                ContentViews contentViews = (ContentViews) binding.content;
                adView = AdLoader2.loadAdView(this, (TextView) contentViews.messageView, (FrameLayout) contentViews.adContainer);
            }

            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                ContentViews contentViews = (ContentViews) binding.content;
                adManagerAdView = AdLoader2.loadAdManagerView(this, (TextView) contentViews.messageView, (FrameLayout) contentViews.adContainer);

            }
        }
    }
}
