/*
 * Lists saved biodata PDF and JPEG files and keeps one ad view in step with the activity
 * lifecycle. onCreate checks that the required views exist, builds the binding and toolbar, wires
 * a DeleteHost adapter to the files list, and then calls loadFiles to fill that list from two
 * public Biodata folders. The adapter and this activity hold the same ArrayList, so loadFiles
 * clears and refills it in place before notifying the adapter. AppConfig.adNetwork decides which
 * of two ad view kinds is loaded, and the pause, resume, destroy and onStart overrides act on
 * whichever ad field is non-null.
 */
package com.dordaren.biodatamaker;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.core.ActivityBinding;
import app.core.AdLoader2;
import app.core.AppConfig;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.ContentInfoWrapper;
import app.core.ConverterRegistry;
import app.core.DeleteHost;
import app.core.FileComparator;
import app.core.LayoutEmptyBinding;
import app.core.NavigationClickListener;
import androidx.viewbinding.ViewBindings;
import com.dordaren.biodatamaker.support.SupportUtils;

public class BiodataListActivity extends BaseActivity {

    public ActivityBinding binding;
    /**
     * Must be assigned before loadFiles runs, because loadFiles ends by notifying it; onCreate
     * sets it just before the first call.
     */
    public DeleteHost adapter;

    /**
     * onCreate replaces this with a new list and hands that same reference to the adapter, so
     * after that point the list must be changed in place rather than reassigned, or the adapter
     * would keep showing the old one.
     */
    public ArrayList<File> files = new ArrayList<>();

    /**
     * At most one of this and adManagerView is set: onCreate assigns one according to the ad
     * network, and onStart only replaces a field that is already non-null.
     */
    public AdView bannerAdView;
    public AdManagerAdView adManagerView;
    /**
     * Root of the empty-state layout; it is also passed to the adapter.
     */
    public ConstraintLayout emptyView;

    /**
     * Rebuilds files from Downloads/Biodata and then Pictures/Biodata, keeping names that end in
     * .pdf or .jpg. The match is case sensitive, so report.pdf is kept but REPORT.PDF and
     * photo.jpeg are not. An exception is printed, and the sort and notify still run over whatever
     * was collected, so a failure in the second folder leaves the first folder's files listed.
     */
    public final void loadFiles() {
        // Clearing first keeps repeated calls from duplicating entries in the list the adapter
        // reads.
        files.clear();

        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Biodata/");
            if (file.exists()) {
                // listFiles() returns null for an unreadable folder; the loop then adds nothing
                // and the Pictures scan still runs.
                File[] listFiles = file.listFiles();
                for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                    if (listFiles[i].getAbsolutePath().toString().endsWith(".pdf") || listFiles[i].getAbsolutePath().toString().endsWith(".jpg")) {
                        files.add(new File(listFiles[i].getAbsolutePath()));
                    }
                }
            }

            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Biodata/");
            if (file2.exists()) {
                File[] listFiles2 = file2.listFiles();
                for (int i2 = 0; i2 < listFiles2.length; i2++) {
                    if (listFiles2[i2].getAbsolutePath().toString().endsWith(".pdf") || listFiles2[i2].getAbsolutePath().toString().endsWith(".jpg")) {
                        files.add(new File(listFiles2[i2].getAbsolutePath()));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both folders are sorted together, so Downloads and Pictures entries interleave in the
        // comparator's order instead of staying grouped by folder.
        Collections.sort(files, FileComparator.COMPARATOR);
        // Notifying after the sort makes the RecyclerView redraw in the final order.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppConfig.fullScreen) {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Inflated without a parent; the root is only handed to setContentView once every lookup
        // below has succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_biodata_list, null, false);
        int id = R.id.content_biodata_list;
        View contentView = ViewBindings.findChildViewById(view, id);
        // The two labeled blocks act as early exits: leaving missingId reports id, leaving
        // missingContentId reports contentId, and either path ends in a NullPointerException
        // naming the missing resource. id starts as the content container and is switched to the
        // toolbar only when the toolbar lookup fails.
        missingId: {
            if (contentView == null) {
                break missingId;
            }
            int contentId;
            missingContentId: {
                // These lookups search inside the content container, and contentId is updated
                // before each one so the exception names the view that was actually missing.
                contentId = R.id.adView;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, contentId);
                if (adContainer == null) {
                    break missingContentId;
                }
                contentId = R.id.containView;
                if ((LinearLayout) ViewBindings.findChildViewById(contentView, contentId) == null) {
                    break missingContentId;
                }
                contentId = R.id.layoutempty;
                View emptyLayout = ViewBindings.findChildViewById(contentView, contentId);
                if (emptyLayout == null) {
                    break missingContentId;
                }
                // Binding the empty layout gives access to emptyRoot, which becomes emptyView
                // further down.
                LayoutEmptyBinding emptyBinding = (LayoutEmptyBinding) DataBindingUtil.bind(emptyLayout);
                contentId = R.id.recycleView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(contentView, contentId);
                if (recyclerView == null) {
                    break missingContentId;
                }
                contentId = R.id.rl_ad;
                if ((LinearLayout) ViewBindings.findChildViewById(contentView, contentId) == null) {
                    break missingContentId;
                }
                contentId = R.id.txtMessageAds;
                TextView messageView = (TextView) ViewBindings.findChildViewById(contentView, contentId);
                if (messageView == null) {
                    break missingContentId;
                }
                RelativeLayout contentRoot = (RelativeLayout) contentView;
                ConverterRegistry content = new ConverterRegistry(adContainer, emptyBinding, recyclerView, messageView, 8);
                CoordinatorLayout root = (CoordinatorLayout) view;
                // The toolbar is looked up in the outer root, not the content container, so its
                // failure exits through missingId.
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar == null) {
                    id = R.id.toolbar;
                    break missingId;
                }
                binding = new ActivityBinding(root, content, toolbar);

                setContentView(root);
                setSupportActionBar((Toolbar) binding.toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setTitle("Save Biodata");
                ((Toolbar) binding.toolbar).setNavigationOnClickListener(new NavigationClickListener(2, this));
                emptyView = ((LayoutEmptyBinding) ((ConverterRegistry) binding.content).emptyBinding).emptyRoot;

                // A new list is created here and given to the adapter; loadFiles then fills this
                // same instance.
                files = new ArrayList<>();
                ContentInfoWrapper listener = new ContentInfoWrapper(6, this);
                DeleteHost fileAdapter = new DeleteHost();
                fileAdapter.searchText = "";
                fileAdapter.files = files;
                fileAdapter.activity = this;
                fileAdapter.refresher = listener;
                fileAdapter.emptyView = emptyView;
                adapter = fileAdapter;
                ((RecyclerView) ((ConverterRegistry) binding.content).recyclerView).setAdapter(fileAdapter);
                loadFiles();

                // Set once from the first load's result.
                if (files.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

                // AppConfig.adNetwork must be non-null because equals is called on it. "adx"
                // selects an AdManagerAdView and any other value a standard AdView, both using the
                // content's container and message TextView.
                if (AppConfig.adNetwork.equals("adx")) {
                    ConverterRegistry adContent = (ConverterRegistry) binding.content;
                    adManagerView = AdLoader2.loadAdManagerView(this, (TextView) adContent.messageView, (FrameLayout) adContent.detailsContainer);
                } else {
                    ConverterRegistry adContent = (ConverterRegistry) binding.content;
                    bannerAdView = AdLoader2.loadAdView(this, (TextView) adContent.messageView, (FrameLayout) adContent.detailsContainer);
                }
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(contentId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // The ad is destroyed before super.onDestroy; a null field is skipped.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        if (adManagerView != null) {
            adManagerView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause here and resumed after super.onResume below, the
        // reverse order of the framework calls.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }

        if (adManagerView != null) {
            adManagerView.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (bannerAdView != null) {
            bannerAdView.resume();
        }

        if (adManagerView != null) {
            adManagerView.resume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // When SupportUtils.isOffline is set, the flag is cleared first so this reload happens
        // once per setting. Then any existing ad view is destroyed and a fresh one of the same
        // kind is loaded into the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (bannerAdView != null) {
                bannerAdView.destroy();
                ConverterRegistry adContent = (ConverterRegistry) binding.content;
                bannerAdView = AdLoader2.loadAdView(this, (TextView) adContent.messageView, (FrameLayout) adContent.detailsContainer);
            }

            if (adManagerView != null) {
                adManagerView.destroy();
                ConverterRegistry adContent = (ConverterRegistry) binding.content;
                adManagerView = AdLoader2.loadAdManagerView(this, (TextView) adContent.messageView, (FrameLayout) adContent.detailsContainer);
            }
        }
    }

}
