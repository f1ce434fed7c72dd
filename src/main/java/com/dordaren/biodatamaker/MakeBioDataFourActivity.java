/*
 * Shows a styled preview of one saved biodata record for templates 401 to 405, and lets the user
 * restyle it, export it or open it for editing. onCreate reads the record id and template from the
 * launching intent and loads the record from BioDataDatabase. It then wires the style and export
 * controls and calls refreshPreview and loadItems to fill the page and the item list.
 * refreshPreview rebuilds the header, details and footer columns from the record's three JSON
 * sections, and moves rows into the footer once the details column is as tall as extraLayout. The
 * style fields themeColor, shapeType, fontId, textColorIndex and imageSizeIndex are shared by
 * refreshPreview, addRow and showSelectionDialog. Choosing Edit sets returnedFromEdit, so the next
 * onResume reloads the record and redraws, and the banner ad view is paused, resumed and destroyed
 * with the activity.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import app.core.ActivityMakeBioDataFourBinding;
import app.core.ActivityMakeBioDataFourContentBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.AdLoader2;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.ContentLayoutBinding;
import app.core.DeferredAction;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
import app.core.OnItemSelectedListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import app.core.ScrollRunnable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.ViewUtils;
import app.core.WindowUtils;

/**
 * Handles the four style option layouts and the share and download buttons through onClick.
 */
public class MakeBioDataFourActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set from the "ID" extra and left at 0 when the extra is absent; loadItems treats 0 as having
     * no record to query.
     */
    public long bioDataId;
    public BioDataTemplate template;
    public BioData bioData;
    public MaterialButton downloadButton;
    public LinearLayout detailsLayout, extraLayout, footerLayout, headerLayout;
    public RelativeLayout shapeLayout, colourLayout, fontLayout, sizeLayout;
    public ImageView firstImage, secondImage;

    /**
     * Parsed with Color.parseColor in refreshPreview and addRow, so it must hold a valid colour
     * string; onCreate replaces it with the template's default.
     */
    public String themeColor = "#000000";       // COLOR DEFAULT
    /**
     * shapeType 0 hides the photo, 1 restores the view's original shape model, 2 gives square
     * corners and 3 a corner radius of 25; a fontId of 0 skips every setTypeface call.
     */
    public int shapeType = 1, fontId = R.font.signika_negative;            // IMAGE SHAPE DEFAULT, FONT ID DEFAULT
    public int sizeLevel = ZERO_VALUE;
    public ShapeableImageView photoView; // IMAGE VIEW
    public ShapeAppearanceModel shapeModel;
    /**
     * When false the photo stroke uses template.strokeColor; when true refreshPreview copies
     * themeColor into template.strokeColor and uses that instead.
     */
    public Boolean useCustomColor = false;

    public AdView adView;
    public AdManagerAdView adManagerView;


    public BioDataDatabase database;

    public ArrayList items;
    public BioDataAdapter adapter;
    /**
     * Set by the Edit menu action just before BioDataManageActivity starts, and cleared by the
     * first onResume after it.
     */
    public boolean returnedFromEdit = false;
    /**
     * Holds the shape the user chose while a missing image forces shapeType to 0; -1 means nothing
     * is held.
     */
    public int savedShape = -1;

    /**
     * Registered as a field initializer so registration happens while the activity is constructed,
     * before it starts, as the activity result API requires; onCreate hands it to the adapter.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(20, this));

    /**
     * Also serves as the height MeasureSpec mode in measureHeight, where 0 is
     * MeasureSpec.UNSPECIFIED.
     */
    public static final int ZERO_VALUE = 0;

    public ActivityMakeBioDataFourBinding binding;
    /**
     * Position preselected in the text colour picker; onCreate sets it to match the template's
     * default colour.
     */
    public int textColorIndex = 0;
    /**
     * Position preselected in the image size picker.
     */
    public int imageSizeIndex = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Hides the navigation bar in sticky immersive mode when the app config asks for full
        // screen.
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and then set as the content view, so the whole layout comes
        // from the binding root.
        binding = (ActivityMakeBioDataFourBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_make_bio_data_four, null, false);
        setContentView(binding.root);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");

        binding.toolbar.setTitle("Preview Biodata");
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(11, this));

        ThemeHelper.applyTheme(this);


        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("ID")) {
                bioDataId = getIntent().getExtras().getLong("ID");
            }
        }

        if (getIntent().getExtras() != null) {
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        // Each template id selects a default theme colour and the matching colour picker position;
        // 405 changes only the colour and leaves textColorIndex at 0.
        if (template.id == 401) {
            themeColor = "#B52247";
            textColorIndex = 19;
        } else if (template.id == 402) {
            themeColor = "#7A5649";
            textColorIndex = 17;
        } else if (template.id == 403) {
            themeColor = "#DD6763";
            textColorIndex = 20;
        } else if (template.id == 404) {
            themeColor = "#607D8B";
            textColorIndex = 18;
        } else if (template.id == 405) {
            themeColor = "#14141E";
        }


        database = BioDataDatabase.getInstance(this);
        // Loaded before any views are built because refreshPreview reads bioData straight away.
        bioData = database.getBioData(bioDataId);   // GET BIODATA OBJECT BY ID.

        ActivityMakeBioDataFourContentBinding mainBinding = binding.content;

        detailsLayout = mainBinding.detailsLayout;
        footerLayout = mainBinding.footerLayout;
        extraLayout = mainBinding.extraLayout;
        headerLayout = mainBinding.headerLayout;
        photoView = mainBinding.photoView;

        // Captures the photo's original shape model before any corner change, so that shapeType 1
        // can restore it after setCornerRadius has replaced it.
        shapeModel = photoView.getShapeAppearanceModel();

        photoView.post(new DeferredAction(26, this));

        ShareBioBinding shareBinding = mainBinding.shareBinding;
        downloadButton = shareBinding.downloadButton;
        shareBinding.shareButton.setOnClickListener(this);

        downloadButton.setOnClickListener(this);

        ContentLayoutBinding layoutBinding = mainBinding.layoutBinding;
        shapeLayout = layoutBinding.leftLayout;
        colourLayout = layoutBinding.topLayout;
        fontLayout = layoutBinding.bottomLayout;
        sizeLayout = layoutBinding.rightLayout;

        shapeLayout.setOnClickListener(this);
        colourLayout.setOnClickListener(this);
        fontLayout.setOnClickListener(this);
        sizeLayout.setOnClickListener(this);

        firstImage = mainBinding.firstImage;
        secondImage = mainBinding.secondImage;

        items = new ArrayList();

        adapter = new BioDataAdapter(items, this);
        // Gives the adapter the launcher registered at construction time, since the adapter cannot
        // register one itself this late.
        adapter.launcher = resultLauncher;

        ViewUtils.setupRecyclerView(0, binding.content.layoutBinding.recyclerView);

        binding.content.layoutBinding.recyclerView.setAdapter(adapter);

        binding.content.shareBinding.extraButton.setOnClickListener(new ShareTextClickListener(15, this));
        // Runs only after every layout field and bioData are assigned, because refreshPreview uses
        // all of them.
        refreshPreview();

        // Called after the adapter is attached, so notifyDataSetChanged reaches the RecyclerView.
        loadItems();

        // BANNER ADS IMPLEMENTATIONS.
        if (AppConfig.adNetwork.equals("adx")) {
            // The "adx" network uses an AdManagerAdView and any other value uses an AdView, so
            // only one of the two fields is set; each lifecycle method null-checks both.
            adManagerView = AdLoader2.loadAdManagerView(this, mainBinding.adLayout, mainBinding.adContainer);
        } else {
            adView = AdLoader2.loadAdView(this, mainBinding.adLayout, mainBinding.adContainer);
        }

    }

    /**
     * Replaces the list contents with the database items for the current record and notifies the
     * adapter. The list is cleared first, so repeat calls from onResume do not duplicate entries.
     */
    public final void loadItems() {

        if (bioDataId != 0) {

            BioDataDatabase databaseHelper = BioDataDatabase.getInstance(this);

            items.clear();
            items.addAll(databaseHelper.getItems(bioDataId));
            adapter.notifyDataSetChanged();

            // An empty result hides the container.
            if (!items.isEmpty()) {
                binding.content.layoutBinding.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.content.layoutBinding.containerLayout.setVisibility(View.GONE);
            }
        } else {
            // An id of 0 means no saved record, so the container is hidden without querying.
            binding.content.layoutBinding.containerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the whole preview from bioData and the current style fields, and is safe to call
     * again because each column is emptied first. Shape example: the user picks 3 and the image is
     * then removed, so savedShape becomes 3 and shapeType 0; once an image is set again, shapeType
     * returns to 3 and savedShape to -1.
     */
    public final void refreshPreview() {
        String biodataImageUrl = bioData.imagePath;
        if (biodataImageUrl.equals("")) {
            // Hide the photo while there is no image, remembering the chosen shape
            if (shapeType != 0) {
                savedShape = shapeType;
            }
            shapeType = 0;
        } else {
            // Restore the shape if an image URL exists and a shape was saved
            if (savedShape != -1) {
                shapeType = savedShape;
                savedShape = -1;
            }
        }

        // Clears the columns so that redraws after style changes or edits replace rows instead of
        // appending them.
        headerLayout.removeAllViews();
        detailsLayout.removeAllViews();
        footerLayout.removeAllViews();

        String toSetHeader = bioData.centerHeader;
        if (toSetHeader.length() != 0) {
            TextView header = new TextView(this);

            header.setText(toSetHeader);
            header.setTextColor(Color.parseColor("#747474"));
            header.setTextSize(17);
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, 10, 0, 10);

            if (fontId != 0) {
                header.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }

            headerLayout.addView(header);
            // Invisible copy keeps the same space free at the top of the details column
            TextView message = new TextView(this);

            message.setText(toSetHeader);
            message.setTextColor(Color.parseColor("#747474"));
            message.setTextSize(17);
            message.setGravity(Gravity.CENTER);
            message.setPadding(0, 10, 0, 10);
            // INVISIBLE rather than GONE, so the copy still takes up height and counts toward
            // measureHeight(detailsLayout) below.
            message.setVisibility(View.INVISIBLE);

            detailsLayout.addView(message);
        }

        // Each template id has its own pair of decorative images; any other id leaves whatever the
        // layout already shows.
        if (template.id == 401) {
            firstImage.setImageDrawable(getResources().getDrawable(R.drawable.img_401_1));
            secondImage.setImageDrawable(getResources().getDrawable(R.drawable.img_401_2));
        } else if (template.id == 402) {
            firstImage.setImageDrawable(getResources().getDrawable(R.drawable.img_402_1));
            secondImage.setImageDrawable(getResources().getDrawable(R.drawable.img_402_2));
        } else if (template.id == 403) {
            firstImage.setImageDrawable(getResources().getDrawable(R.drawable.img_403_1));
            secondImage.setImageDrawable(getResources().getDrawable(R.drawable.img_403_2));
        } else if (template.id == 404) {
            firstImage.setImageDrawable(getResources().getDrawable(R.drawable.img_404_1));
            secondImage.setImageDrawable(getResources().getDrawable(R.drawable.img_404_2));
        } else if (template.id == 405) {
            firstImage.setImageDrawable(getResources().getDrawable(R.drawable.img_405_1));
            secondImage.setImageDrawable(getResources().getDrawable(R.drawable.img_405_2));
        }

        // A shapeType outside 0 to 3 changes neither the shape nor the visibility.
        if (shapeType == 0) {
            photoView.setVisibility(View.GONE);
        } else if (shapeType == 1) {
            photoView.setShapeAppearanceModel(shapeModel);
            photoView.setVisibility(View.VISIBLE);
        } else if (shapeType == 2) {
            ViewUtils.setCornerRadius(photoView, 0);
            photoView.setVisibility(View.VISIBLE);
        } else if (shapeType == 3) {
            ViewUtils.setCornerRadius(photoView, 25);
            photoView.setVisibility(View.VISIBLE);
        }

        if (!useCustomColor) {
            int color = Color.parseColor(template.strokeColor);
            photoView.setStrokeColor(ColorStateList.valueOf(color));
        } else {
            template.strokeColor = themeColor;
            int color = Color.parseColor(themeColor);
            photoView.setStrokeColor(ColorStateList.valueOf(color));
        }

        if ((bioData.imagePath != null) && !bioData.imagePath.equals("")) {
            try {
                // Disk caching is turned off so that a new image saved at the same path is read
                // again instead of being served from Glide's disk cache.
                RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .autoClone();

                Glide.with(this)
                        .load(bioData.imagePath)
                        .apply(options)
                        .into(photoView);
            } catch (Exception e) {
            }
        }

        // Forces the photo to redraw with its new shape and stroke.
        photoView.destroyDrawingCache();
        photoView.invalidate();
        photoView.refreshDrawableState();

        Gson gson = ViewUtils.createGson(photoView);
        // Each of the three JSON fields becomes a list of rows of type "H" (heading) or other
        // (label and value), shown in the order personal, family, other.
        ArrayList<BioDataRow> personal = gson.fromJson(bioData.personalDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());
        ArrayList<BioDataRow> family = gson.fromJson(bioData.familyDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());
        ArrayList<BioDataRow> communication = gson.fromJson(bioData.otherDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());

        ArrayList<BioDataRow> list = new ArrayList();

        // ONLY SECTIONS WITH AT LEAST ONE ROW BESIDES THE HEADER
        if (personal.size() > 1) {
            list.addAll(personal);
        }

        if (family.size() > 1) {
            list.addAll(family);
        }

        if (communication.size() > 1) {
            list.addAll(communication);
        }


        // Code for finding the biggest string.

        // To find the max width for a label, we need to find the maximum length of the text string.
        int maxLabelLength = 0;
        for (int i = 0; i < list.size(); i++) {
            BioDataRow row = list.get(i);
            // Only "D" rows count here, because heading rows span the full width and have no label
            // column.
            if (row.label.length() > maxLabelLength && row.type.equals("D")) {
                maxLabelLength = row.label.length();
            }
        }

        TextView label = new TextView(this);
        String labelString = "";

        // Builds a string of 'A's as long as the longest label
        for (int i = 0; i < maxLabelLength; i++) {
            // The 'A' string is styled at the same size (12) and font as the real labels, so its
            // measured pixel width is wide enough for them; a 6-character longest label is
            // measured as "AAAAAA".
            labelString = StringUtils.concat(labelString, "A");
        }

        label.setText(labelString);
        ViewUtils.styleText(themeColor, label, 12);

        if (fontId != 0) {
            label.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
        }

        WindowManager windowManager = (WindowManager) label.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = DisplayUtils.getDisplaySize(windowManager.getDefaultDisplay());
        // Caps the measured width at the screen width, so a very long label cannot make the column
        // wider than the display.
        int specWidth = View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST);

        // Width that the longest label needs, used for every label column
        int maxWidth = ViewUtils.measureWidth(0, 0, label, specWidth);

        // Rows go into detailsLayout until it is at least as tall as extraLayout; from then on full
        // stays true for the rest of this pass and the rest go into footerLayout.
        Boolean full = false;
        for (int i = 0; i < list.size(); i++) {
            BioDataRow row = list.get(i);

            // Both heights are measured again on every pass, so the check includes rows added in
            // earlier passes; with details at 300 px and extra at 320 px the next row still goes
            // into details.
            int detailsHeight = measureHeight(detailsLayout);
            int innerLayoutHeight = measureHeight(extraLayout);

            if (!full && detailsHeight < innerLayoutHeight) {
                addRow(row, detailsLayout, maxWidth);
            } else {
                full = true;
                // Once a row has gone to the footer, later rows follow it there even if they would
                // fit, which keeps the rows in order.
                addRow(row, footerLayout, maxWidth);
            }
        }
    }

    /**
     * Draws one row into the given column. A type "H" row becomes a full-width bold band in
     * themeColor with white text. Any other type becomes a horizontal label, ":- ", value line.
     * margin is the label column width from refreshPreview.
     */
    public final void addRow(BioDataRow row, LinearLayout layout, int margin) {

        if (row.type.equals("H")) { // FOR HEADING

            String heading = row.label;

            TextView headingTextView = new TextView(this);
            headingTextView.setText(heading);
            headingTextView.setBackgroundColor(Color.parseColor(themeColor));
            headingTextView.setTextColor(Color.parseColor("#FFFFFF"));
            headingTextView.setTextSize(12);
            headingTextView.setPadding(2, 2, 2, 2);
            headingTextView.setGravity(Gravity.CENTER);
            headingTextView.setTypeface(null, Typeface.BOLD);

            if (fontId != 0) {
                headingTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId), Typeface.BOLD);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 5, 0, 0);
            headingTextView.setLayoutParams(lp);

            layout.addView(headingTextView);
        } else { // FOR ROW

            String label = row.label;
            String info = row.value;

            LinearLayout rowLayout = new LinearLayout(getApplicationContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            // LABEL
            TextView labelTextView = new TextView(this);

            labelTextView.setText(label);
            // Using the same width for both max and min gives every label the same column width,
            // whatever its own text length.
            labelTextView.setMaxWidth(margin);
            labelTextView.setMinWidth(margin);

            ViewUtils.styleText(themeColor, labelTextView, 12);

            if (fontId != 0) {
                labelTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }

            // SEPARATOR

            TextView separatorTextView = new TextView(this);

            separatorTextView.setText(":- ");
            ViewUtils.styleText(themeColor, separatorTextView, 12);

            if (fontId != 0) {
                separatorTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }

            // INFO
            TextView infoTextView = new TextView(this);

            infoTextView.setText(info);
            ViewUtils.styleText(themeColor, infoTextView, 12);

            if (fontId != 0) {
                infoTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }

            rowLayout.addView(labelTextView);
            rowLayout.addView(separatorTextView);
            rowLayout.addView(infoTextView);

            layout.addView(rowLayout);
        }
    }

    /**
     * Returns the view's natural height with the width capped at screen width and the height
     * unconstrained, so it works on views that have not been laid out yet. It overwrites the
     * view's measured size until the next layout pass.
     */
    public static int measureHeight(View view) {
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = DisplayUtils.getDisplaySize(windowManager.getDefaultDisplay());
        view.measure(View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(ZERO_VALUE, ZERO_VALUE));
        return view.getMeasuredHeight();
    }

    /**
     * Opens a list picker for one of the four style layouts, which it identifies by comparing view
     * ids. It sets the title and the preselected position before showing the dialog. The adapter
     * receives the layout and template id, and MultiTargetCallback gets the dialog along with this
     * activity.
     */
    public final void showSelectionDialog(RelativeLayout layout) {


        AlertDialog.Builder builder = new AlertDialog.Builder(MakeBioDataFourActivity.this);

        // Stays 0 for a layout that matches none of the four checks.
        int selection = ZERO_VALUE;

        if (layout.getId() == colourLayout.getId()) {
            builder.setTitle("Select Text Color");
            selection = textColorIndex;
        }


        if (layout.getId() == shapeLayout.getId()) {
            builder.setTitle("Select Image Shape");
            // shapeType is used directly as the list position.
            selection = shapeType;
        }

        if (layout.getId() == sizeLayout.getId()) {
            builder.setTitle("Select Image Size");
            selection = imageSizeIndex;
        }

        if (layout.getId() == fontLayout.getId()) {
            builder.setTitle("Select Text Font");
        }


        DialogRecyclerBinding bind = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);

        builder.setView(bind.root);

        AlertDialog pickerDialog = builder.create();

        pickerDialog.setOnDismissListener(new DialogDismissListener(16));

        StyleOptionAdapter adapter = new StyleOptionAdapter(getApplicationContext(), layout, template.id, (OnItemSelectedListener) new MultiTargetCallback(this, pickerDialog, 4));

        if (layout.getId() == fontLayout.getId()) {
            // Looked up only after the adapter exists, because the adapter maps fontId to its own
            // position.
            selection = adapter.findPositionByValue(fontId);
        }

        adapter.selectedPosition = (selection);

        RecyclerView recyclerView = bind.recyclerView;


        recyclerView.setAdapter(adapter);

        // Posted to the view's queue so it runs after this method returns, once the adapter is set
        // and the dialog is showing.
        recyclerView.post(new ScrollRunnable(recyclerView, selection, 6));

        pickerDialog.show();

        Window window = pickerDialog.getWindow();

        // Applied after show() because the dialog's window is set up when the dialog is shown.
        WindowUtils.applyDialogWindow(window);
    }

    @Override
    public void onClick(View v) {
        // The four option layouts open their pickers; the two buttons export the record through
        // BiodataMaker, as "pdf" for download and "image" for share.
        switch (v.getId()) {

            case R.id.RRActionColourChange:

                showSelectionDialog(colourLayout);
                break;
            case R.id.RRActionImageSizeChange:

                showSelectionDialog(sizeLayout);
                break;
            case R.id.RRActionFontChange:

                showSelectionDialog(fontLayout);
                break;
            case R.id.RRActionImage:

                showSelectionDialog(shapeLayout);
                break;

            case R.id.btnDownload:

                // If PermissionUtils.hasPermission returns false, nothing happens in this method.
                if (PermissionUtils.hasPermission(this)) {

                    // The template id is passed as a string built by concatenation, for example
                    // "403".
                    new BiodataMaker(this, "pdf", binding.content.bannerAdView, "" + template.id, bioDataId);
                }
                break;

            case R.id.btnShare:

                if (PermissionUtils.hasPermission(this)) {

                    new BiodataMaker(this, "image", binding.content.bannerAdView, "" + template.id, bioDataId);
                }
                break;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final void onResume() {
        // The ad views are resumed before any reload, and each is null-checked because only one ad
        // type is loaded.
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

        if (adManagerView != null) {
            adManagerView.resume();
        }

        if (returnedFromEdit) {
            // The edit screen may have changed the stored record, so it is read again before
            // refreshPreview and loadItems redraw from it.
            bioData = database.getBioData(bioDataId);
            refreshPreview();
            loadItems();

            // Reset the flag so we don't do this on every subsequent resume
            returnedFromEdit = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Recreate the banner ads when the flag has been set
        if (SupportUtils.isOffline) {
            // The flag is cleared first so the ads are rebuilt only once per time it is set.
            SupportUtils.isOffline = false;

            if (adView != null) {
                // The old view is destroyed before its replacement is loaded into the same
                // containers.
                adView.destroy();
                ActivityMakeBioDataFourContentBinding mainBinding = binding.content;
                adView = AdLoader2.loadAdView(this, mainBinding.adLayout, mainBinding.adContainer);
            }

            if (adManagerView != null) {
                adManagerView.destroy();
                ActivityMakeBioDataFourContentBinding mainBinding = binding.content;
                adManagerView = AdLoader2.loadAdManagerView(this, mainBinding.adLayout, mainBinding.adContainer);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == R.id.action_info) {
            // ACTION INFO
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (itemId == R.id.action_copy) {
            // ACTION COPY
            SupportUtils.shareBiodata(this, bioData);
            return true;
        } else if (itemId == R.id.action_edit) {
            // ACTION EDIT
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", bioDataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            // Set before startActivity so the onResume that follows the return from the editor
            // reloads the record.
            returnedFromEdit = true; // Tell the activity to refresh its data
            startActivity(intent);

            return true;
        }

        // Always call the superclass method for unhandled items
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // Ads pause before super.onPause, the reverse of the order used in onResume.
            adView.pause();
        }

        if (adManagerView != null) {
            adManagerView.pause();
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {

        if (adView != null) {
            // Releases whichever ad view was loaded before the activity is torn down.
            adView.destroy();
        }

        if (adManagerView != null) {
            adManagerView.destroy();
        }

        super.onDestroy();
    }
}
