/*
 * Builds a two-column preview of one saved biodata record on a template background, with a framed
 * photo, theme-coloured accents and four option rows that open picker dialogs. onCreate reads the
 * record id and the serialized template from the intent, loads the record, wires views and
 * listeners, then calls refreshPreview and reloadEntries. refreshPreview parses three JSON row
 * lists, merges them, and has addEntry place each row in the left column until it matches the
 * measure column's height, then in the right. The share and download buttons pass the card view to
 * BiodataMaker. Editing sets needsRefresh so onResume reloads and redraws; ad views follow the
 * lifecycle.
 */
package com.dordaren.biodatamaker;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.ActionDispatcher;
import app.core.ActivityMakeBioDataTwentySixBinding;
import app.core.ActivityMakeBioDataTwentySixContentBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.DisplayUtils;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.ClickActionListener;
import app.core.ContentLayoutBinding;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.OnItemSelectedListener;
import app.core.NavigationClickListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import app.core.PostLayoutTask;
import app.core.ScrollRunnable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.ViewUtils;
import app.core.WindowUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

public class MakeBioDataTwentySixActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Zero serves as the "hidden photo" shape code, the initial frameStyle, and the zero arguments
     * passed to the measuring and RecyclerView setup helpers.
     */
    public static final int DEFAULT_VALUE = 0;

    // Root view binding
    public ActivityMakeBioDataTwentySixBinding binding;

    // Column layouts
    public LinearLayout leftColumn;
    public LinearLayout rightColumn;
    /**
     * Its measured height is the reference height that decides when rows stop going into
     * leftColumn and move to rightColumn.
     */
    public LinearLayout measureColumn;

    // State
    public long  templateId;
    /**
     * Loaded from the database by templateId; refreshPreview reads its imagePath and three JSON
     * strings, and onResume replaces it after an edit.
     */
    public BioData biodata;
    public BioDataDatabase database;
    /**
     * Taken from the "model_template" intent extra; refreshPreview and addEntry read its
     * backgroundRes, strokeColor and id, so it must be set before the first render.
     */
    public BioDataTemplate model;

    // Option rows
    public RelativeLayout fontRow;
    public RelativeLayout colorRow;
    public RelativeLayout imageRow;
    public RelativeLayout imageSizeRow;

    // Share
    public MaterialButton downloadButton;

    // Ads
    public AdView adView;
    public AdManagerAdView adManagerView;

    // Photo
    public ShapeableImageView photoView;
    public ShapeAppearanceModel shapeModel;

    // Entries
    public ArrayList entries;
    public BioDataAdapter entryAdapter;

    // Preferences
    public String themeColor          = "#005D9B";
    /**
     * Shape codes used by refreshPreview: 0 hides the photo, 1 restores the captured shapeModel, 2
     * sets corner radius 0, 3 sets corner radius 25.
     */
    public int    imageShape          = 1;
    /**
     * A value of 0 keeps the default typeface; any other value is loaded with ResourcesCompat for
     * every row, header and the width probe.
     */
    public int    fontResId           = R.font.karla;
    public int    frameStyle          = DEFAULT_VALUE;
    /**
     * When TRUE, refreshPreview overwrites the template's strokeColor with themeColor before
     * drawing the photo frame.
     */
    public Boolean useDefaultColor    = Boolean.FALSE;
    /**
     * Set by the edit menu action and cleared in onResume once the record has been reloaded.
     */
    public boolean needsRefresh       = false;
    /**
     * -1 means nothing is saved; otherwise it holds the shape that was active before the record
     * lost its image, so the shape can be restored when an image returns.
     */
    public int    savedShape          = -1;

    // ── Activity result ───────────────────────────────────────────────────────

    public final ActivityResultLauncher activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActionDispatcher(6, this)
            );

    // ── Dialog selection ──────────────────────────────────────────────────────

    public int textColorOption = 8;
    /**
     * Initial highlighted positions for the colour and image-size pickers in showOptionsDialog.
     */
    public int imageSizeOption = 1;

    // ── Static helper ─────────────────────────────────────────────────────────

    public static int measureHeight(View view) {
        // The width is capped at the display width with AT_MOST and the height is UNSPECIFIED, so
        // the result is the height the content asks for even before the view is laid out.
        Display display = ((WindowManager) view.getContext()
                .getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        int screenWidth = DisplayUtils.getDisplaySize(display).x;
        view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    // ── onCreate ──────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle extras) {
        super.onCreate(extras);

        // With AppConfig.fullScreen, the navigation bar is hidden in sticky immersive mode, so it
        // reappears only briefly after a swipe.
        if (AppConfig.fullScreen) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // Inflated with no parent and then set as content, so the binding and the displayed
        // hierarchy are the same views.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_twenty_six, null, false);
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        binding.toolbar.setTitle("Preview Biodata");
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(27, this));

        ThemeHelper.applyTheme(this);

        // Read extras
        if (getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("ID")) {
            this.templateId = getIntent().getExtras().getLong("ID");
        }
        // The model is read only when extras exist; otherwise it stays null.
        if (getIntent().getExtras() != null) {
            this.model = (BioDataTemplate)
                    getIntent().getSerializableExtra("model_template");
        }

        // Database
        this.database = BioDataDatabase.getInstance(this);
        this.biodata  = this.database.getBioData(this.templateId);

        // Template columns
        ActivityMakeBioDataTwentySixContentBinding tb = binding.content;
        this.leftColumn    = tb.leftColumn;
        this.rightColumn   = tb.rightColumn;
        this.measureColumn = tb.measureColumn;

        // Photo
        this.photoView  = tb.photo;
        // Captured before refreshPreview changes any corners, so shape option 1 can bring the
        // original look back after options 2 or 3 altered it.
        this.shapeModel = photoView.getShapeAppearanceModel();
        photoView.post(new PostLayoutTask(10, this));

        // Share / download
        ShareBioBinding toolsBinding = tb.shareBar;
        this.downloadButton = toolsBinding.downloadButton;
        toolsBinding.shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        // Option rows
        ContentLayoutBinding cb = tb.optionsBar;
        // The binding's layout names differ from their roles: leftLayout is the image row,
        // topLayout the colour row, bottomLayout the font row and rightLayout the image-size row.
        this.imageRow     = cb.leftLayout;
        this.colorRow     = cb.topLayout;
        this.fontRow      = cb.bottomLayout;
        this.imageSizeRow = cb.rightLayout;

        imageRow.setOnClickListener(this);
        colorRow.setOnClickListener(this);
        fontRow.setOnClickListener(this);
        imageSizeRow.setOnClickListener(this);

        // Entries RecyclerView
        this.entries      = new ArrayList();
        this.entryAdapter = new BioDataAdapter(this.entries, this);
        this.entryAdapter.launcher = this.activityResultLauncher;
        ViewUtils.setupRecyclerView(DEFAULT_VALUE, cb.recyclerView);
        cb.recyclerView.setAdapter(entryAdapter);

        toolsBinding.extraButton.setOnClickListener(
                new ClickActionListener(1, this));

        // Initial render
        refreshPreview();
        reloadEntries();

        // Ads
        if (AppConfig.adNetwork.equals("adx")) {
            this.adManagerView = AdLoader2.loadAdManagerView(
                    this, tb.adContainer, tb.adPlaceholder);
        } else {
            this.adView = AdLoader2.loadAdView(
                    this, tb.adContainer, tb.adPlaceholder);
        }
    }

    // ── reloadEntries ─────────────────────────────────────────────────────────

    public final void reloadEntries() {
        // An id of 0 means no saved template, so the entries section is hidden, as it is when the
        // id is non-zero and the list is empty.
        if (this.templateId != 0) {
            // Clear, refill and notify keep the adapter's list in step with the database for this
            // template id.
            BioDataDatabase db = BioDataDatabase.getInstance(this);
            this.entries.clear();
            this.entries.addAll(db.getItems(this.templateId));
            this.entryAdapter.notifyDataSetChanged();
            if (!this.entries.isEmpty()) {
                binding.content.optionsBar.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.content.optionsBar.containerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.content.optionsBar.containerLayout.setVisibility(View.GONE);
        }
    }

    // ── refreshPreview ────────────────────────────────────────────────────────

    public final void refreshPreview() {
        // Handle "no image" option
        if (this.biodata.imagePath.equals("")) {
            if (this.savedShape == -1) {
                this.savedShape      = this.imageShape;
            }
            this.imageShape = DEFAULT_VALUE;
        } else if (this.savedShape != -1) {
            this.imageShape = this.savedShape;
            this.savedShape      = -1;
        }

        // Each call rebuilds both columns from scratch, so rows from an earlier render are never
        // duplicated.
        this.leftColumn.removeAllViews();
        this.rightColumn.removeAllViews();

        Glide.with(this)
                .load(this.model.backgroundRes)
                .into(binding.content.backgroundImage);

        // Apply image shape
        if (this.imageShape == DEFAULT_VALUE) {
            this.photoView.setVisibility(View.GONE);
        } else if (this.imageShape == 1) {
            this.photoView.setShapeAppearanceModel(this.shapeModel);
            this.photoView.setVisibility(View.VISIBLE);
        } else if (this.imageShape == 2) {
            ViewUtils.setCornerRadius(this.photoView, 0.0f);
            this.photoView.setVisibility(View.VISIBLE);
        } else if (this.imageShape == 3) {
            ViewUtils.setCornerRadius(this.photoView, 25.0f);
            this.photoView.setVisibility(View.VISIBLE);
        }

        // Apply frame colour
        if (!this.useDefaultColor) {
            int frameColour = Color.parseColor(this.model.strokeColor);
            this.photoView.setStrokeColor(ColorStateList.valueOf(frameColour));
        } else {
            this.model.strokeColor = this.themeColor;
            int frameColour = Color.parseColor(this.model.strokeColor);
            this.photoView.setStrokeColor(ColorStateList.valueOf(frameColour));
        }

        // Load photo
        if (this.biodata.imagePath != null && !this.biodata.imagePath.equals("")) {
            try {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .autoClone();
                Glide.with(this)
                        .load(this.biodata.imagePath)
                        .apply(options)
                        .into(this.photoView);
            } catch (Exception ignored) {
            }
        }

        // Forces the photo view to redraw after its shape, visibility and stroke may have changed.
        this.photoView.destroyDrawingCache();
        this.photoView.invalidate();
        this.photoView.refreshDrawableState();

        // Merge all rows
        Gson gson = ViewUtils.createGson(this.photoView);
        ArrayList personalDetails = (ArrayList) gson.fromJson(
                this.biodata.personalDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());
        ArrayList familyDetails = (ArrayList) gson.fromJson(
                this.biodata.familyDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());
        ArrayList horoscopeDetails = (ArrayList) gson.fromJson(
                this.biodata.otherDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());

        ArrayList allRows = new ArrayList();
        if (personalDetails.size() > 1) {
            allRows.addAll(personalDetails);
        }
        if (familyDetails.size() > 1) {
            allRows.addAll(familyDetails);
        }
        if (horoscopeDetails.size() > 1) {
            allRows.addAll(horoscopeDetails);
        }

        // Find the longest data-row label length for alignment
        int maxLabelLength = 0;
        for (int i = 0; i < allRows.size(); i++) {
            BioDataRow r = (BioDataRow) allRows.get(i);
            if (r.label.length() > maxLabelLength && r.type.equals("D")) {
                maxLabelLength = r.label.length();
            }
        }

        // Build a probe textview to measure column width
        TextView probeTextView = new TextView(this);
        String padding = "";
        for (int i = 0; i < maxLabelLength; i++) {
            padding = StringUtils.concat(padding, "A");
        }
        probeTextView.setText(padding);
        ViewUtils.styleText(
                this.themeColor, probeTextView, 12.0f);
        if (this.fontResId != 0) {
            probeTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(),
                    this.fontResId));
        }
        Display display = ((WindowManager) probeTextView.getContext()
                .getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        int columnWidth = ViewUtils.measureWidth(
                DEFAULT_VALUE, DEFAULT_VALUE, probeTextView,
                View.MeasureSpec.makeMeasureSpec(
                        DisplayUtils.getDisplaySize(display).x, View.MeasureSpec.AT_MOST));

        // Fill the left column up to the reference height, then continue in the right column
        Boolean onRightColumn = Boolean.FALSE;

        // Rows flow down the left column until it is at least as tall as the measure column, which
        // serves as the reference height. Both columns are re-measured before every row. Once a
        // row (or a header addEntry moved) lands on the right, onRightColumn stays true, so later
        // rows never go back to the left and the original row order is kept across the two
        // columns.
        for (int i = 0; i < allRows.size(); i++) {
            BioDataRow row = (BioDataRow) allRows.get(i);
            // Both heights are measured again for every row, because each addEntry call changes
            // leftColumn's height. For example, with a measure height of 800 and a left height of
            // 812 after row 7, row 8 and every later row go to the right column.
            int leftColHeight  = measureHeight(this.leftColumn);
            int measureHeight1 = measureHeight(this.measureColumn);

            if (!onRightColumn && this.rightColumn.getChildCount() == 0 && leftColHeight < measureHeight1) {
                addEntry(row, this.leftColumn, columnWidth);
            } else {
                onRightColumn = Boolean.TRUE;
                addEntry(row, this.rightColumn, columnWidth);
            }
        }

        // Tint accent elements to theme colour
        int accentColour = Color.parseColor(this.themeColor);
        binding.content.accentThird
                .setColorFilter(accentColour,
                        PorterDuff.Mode.SRC_IN);
        binding.content.accentFirst
                .setColorFilter(accentColour,
                        PorterDuff.Mode.SRC_IN);
        binding.content.accentSecond
                .setColorFilter(accentColour,
                        PorterDuff.Mode.SRC_IN);
        binding.content.accentFourth
                .setColorFilter(accentColour,
                        PorterDuff.Mode.SRC_IN);

        // The four dot views receive the raw colour string rather than a parsed int.
        binding.content.dotsFirst
                .setDotColor(this.themeColor);
        binding.content.dotsFourth
                .setDotColor(this.themeColor);
        binding.content.dotsThird
                .setDotColor(this.themeColor);
        binding.content.dotsSecond
                .setDotColor(this.themeColor);
    }

    // ── addEntry ──────────────────────────────────────────────────────────────

    public final void addEntry(BioDataRow row, LinearLayout targetColumn, int labelWidth) {
        // Only "H" rows are headers; every other type value falls through to the label : value
        // layout below.
        if (row.type.equals("H")) {
            // Section header
            TextView headerTextView = new TextView(this);
            headerTextView.setText(row.label);
            headerTextView.setTextSize(12.0f);
            headerTextView.setTypeface(null, Typeface.BOLD);
            headerTextView.setAllCaps(true);
            // -2 is WRAP_CONTENT for both width and height, so a header is only as wide as its
            // text.
            headerTextView.setLayoutParams(
                    new LinearLayout.LayoutParams(-2, -2));

            if (this.model.id == 304) {
                // Template 304 gets a rounded-corner badge background
                Drawable badge = getDrawable(R.drawable.rounded_corner_header);
                if (badge != null) {
                    DrawableCompat.setTint(badge, Color.parseColor(this.themeColor));
                    headerTextView.setBackground(badge);
                }
                // Padding is in raw pixels and gives room around the text inside the tinted badge.
                headerTextView.setPadding(30, 10, 30, 10);
                headerTextView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                headerTextView.setTextColor(Color.parseColor(this.themeColor));
            }

            // The bold style is passed again with the custom font; otherwise the setTypeface call
            // would drop the bold set above.
            if (this.fontResId != 0) {
                headerTextView.setTypeface(
                        ResourcesCompat.getFont(getApplicationContext(),
                                this.fontResId),
                        Typeface.BOLD);
            }

            // Spacer above header
            View headerSpacer = new View(this);
            // -1 is MATCH_PARENT width with a fixed 10-pixel height; this spacer stays in the
            // target column even when the header itself is moved.
            headerSpacer.setLayoutParams(new LinearLayout.LayoutParams(-1, 10));
            targetColumn.addView(headerSpacer);
            targetColumn.addView(headerTextView);

            // If left column is too tall after adding, move header to right
            if (targetColumn.getId() == this.leftColumn.getId()
                    && measureHeight(this.leftColumn) >= measureHeight(this.measureColumn)) {
                targetColumn.removeView(headerTextView);
                this.rightColumn.addView(headerTextView);
            }
            return;
        }

        // Data row — label : value
        String label = row.label;
        TextView rowTextView = new TextView(this);
        // The visible text is the label, then " : ", then the value, built by DisplayUtils in a
        // single TextView.
        DisplayUtils.setLabelText(DisplayUtils.concat(label, " : "), row.value, rowTextView);
        ViewUtils.styleText(
                this.themeColor, rowTextView, 12.0f);
        rowTextView.setPadding(0, 5, 0, 5);
        if (this.fontResId != 0) {
            rowTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(),
                    this.fontResId));
        }
        targetColumn.addView(rowTextView);
    }

    // ── showOptionsDialog ─────────────────────────────────────────────────────

    public final void showOptionsDialog(RelativeLayout row) {
        // Each row sets the title and the highlighted start position; the font row's position can
        // only be found once the adapter exists, so it is set further down.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        int startPosition = 0;
        if (row.getId() == this.colorRow.getId()) {
            dialogBuilder.setTitle("Select Text Color");
            startPosition = this.textColorOption;
        }
        if (row.getId() == this.imageRow.getId()) {
            dialogBuilder.setTitle("Select Image Shape");
            startPosition = this.imageShape;
        }
        if (row.getId() == this.imageSizeRow.getId()) {
            dialogBuilder.setTitle("Select Image Size");
            startPosition = this.imageSizeOption;
        }
        if (row.getId() == this.fontRow.getId()) {
            dialogBuilder.setTitle("Select Text Font");
        }

        DialogRecyclerBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        dialogBuilder.setView(dialogBinding.root);

        // The dialog is created before the adapter because the selection callback is given this
        // dialog instance.
        AlertDialog pickerDialog = dialogBuilder.create();
        StyleOptionAdapter styleAdapter = new StyleOptionAdapter(
                getApplicationContext(),
                row, this.model.id,
                (OnItemSelectedListener) new MultiTargetCallback(this, pickerDialog, 20)
        );

        if (row.getId() == this.fontRow.getId()) {
            startPosition = styleAdapter.findPositionByValue(this.fontResId);
        }
        // Set before the adapter is attached, so the first bind already shows the current choice.
        styleAdapter.selectedPosition = startPosition;

        RecyclerView recyclerView = dialogBinding.recyclerView;
        recyclerView.setAdapter(styleAdapter);
        // The scroll is posted so it runs after the RecyclerView has laid out its items.
        recyclerView.post(
                new ScrollRunnable(recyclerView,
                        startPosition, 22));

        pickerDialog.setOnDismissListener(new DialogDismissListener(2));
        pickerDialog.show();
        // Window settings are applied after show(), when the dialog's window is in use.
        WindowUtils.applyDialogWindow(pickerDialog.getWindow());
    }

    // ── Click handling ────────────────────────────────────────────────────────

    @Override
    public void onClick(View view) {
        // The option rows and buttons are dispatched by their layout ids; each option id opens the
        // dialog for its matching row field.
        switch (view.getId()) {
            case R.id.RRActionImageSizeChange:
                showOptionsDialog(this.imageSizeRow);
                return;
            case R.id.RRActionImage:
                showOptionsDialog(this.imageRow);
                return;
            case R.id.RRActionColourChange:
                showOptionsDialog(this.colorRow);
                return;
            case R.id.RRActionFontChange:
                showOptionsDialog(this.fontRow);
                return;
            case R.id.btnDownload:
                // Without permission the click does nothing here. BiodataMaker receives the card
                // view, "pdf" as the output kind, the template id as a string and the record id.
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "pdf",
                            binding.content.biodataCard,
                            this.model.id + "",
                            this.templateId);
                    return;
                }
                return;
            case R.id.btnShare:
                if (PermissionUtils.hasPermission(this)) {
                    // Same as download, but with "image" as the output kind.
                    new BiodataMaker(this, "image",
                            binding.content.biodataCard,
                            this.model.id + "",
                            this.templateId);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // ── Menu ──────────────────────────────────────────────────────────────────

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        }
        if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, this.biodata);
            return true;
        }
        if (id == R.id.action_edit) {
            // needsRefresh is set before starting the edit screen, so returning to this activity
            // triggers onResume's reload and redraw.
            Intent manageIntent = new Intent(this, BioDataManageActivity.class);
            manageIntent.putExtra("ID", this.templateId);
            manageIntent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            this.needsRefresh = true;
            startActivity(manageIntent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause and resumed after super.onResume, matching the order
        // of the surrounding lifecycle.
        if (this.adView != null) {
            this.adView.pause();
        }
        if (this.adManagerView != null) {
            this.adManagerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
        if (this.adManagerView != null) {
            this.adManagerView.resume();
        }
        if (this.needsRefresh) {
            // The record is reloaded first because refreshPreview reads its image path and JSON
            // lists; the flag is cleared afterwards so later resumes skip the rebuild.
            this.biodata = this.database.getBioData(this.templateId);
            refreshPreview();
            reloadEntries();
            this.needsRefresh = false;
        }
    }

    @Override
    public final void onDestroy() {
        // Each ad view that exists is destroyed before the activity is torn down.
        if (this.adView != null) {
            this.adView.destroy();
        }
        if (this.adManagerView != null) {
            this.adManagerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The shared offline flag is cleared once it has been seen; whichever ad field is non-null
        // is destroyed and replaced by a new one loaded into the same container, so the ad network
        // chosen in onCreate is kept.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (this.adView != null) {
                this.adView.destroy();
                ActivityMakeBioDataTwentySixContentBinding tb = binding.content;
                this.adView = AdLoader2.loadAdView(
                        this, tb.adContainer, tb.adPlaceholder);
            }
            if (this.adManagerView != null) {
                this.adManagerView.destroy();
                ActivityMakeBioDataTwentySixContentBinding tb = binding.content;
                this.adManagerView = AdLoader2.loadAdManagerView(
                        this, tb.adContainer, tb.adPlaceholder);
            }
        }
    }
}
