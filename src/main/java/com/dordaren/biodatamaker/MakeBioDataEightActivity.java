/*
 * Shows a stored biodata record as a styled preview card and lets the user restyle it, export it
 * as an image or PDF, or open it for editing. onCreate reads the record id and template from the
 * intent extras and loads the record from BioDataDatabase. It wires the views, then calls
 * renderPreview and loadItems in that order. renderPreview rebuilds the header and three section
 * layouts from the record's JSON detail lists, using the style fields that the option dialogs also
 * read to preselect their entries. Opening the editor sets needsRefresh, so the next onResume
 * reloads the record and redraws once. The ad view is paused, resumed and destroyed along with the
 * activity.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.core.ActivityMakeBioDataEightBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.DeferredAction;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.OnItemSelectedListener;
import app.core.NavigationClickListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.ViewUtils;
import app.core.WindowUtils;

/**
 * One onClick handles the four style tiles and the share and download buttons, telling them apart
 * by view id.
 */
public class MakeBioDataEightActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Zero is used as the "no font" value: a typeface is applied only when fontResId differs from
     * it.
     */
    public static final int DEFAULT_INT = 0x0;

    /**
     * Comes from the "model_template" extra. Its id names the exported file and goes to the option
     * adapter, and renderPreview may overwrite its strokeColor.
     */
    public BioDataTemplate template;
    public BioDataDatabase dbHelper;
    public BioDataAdapter adapter;

    public BioData biodataModel;
    /**
     * Stays 0 when the intent carries no "ID" extra, and loadItems treats 0 as no record.
     */
    public long biodataId;
    /**
     * renderPreview empties and refills these four layouts on every call.
     */
    public LinearLayout headerLayout, firstSectionLayout, secondSectionLayout, thirdSectionLayout;
    public AdView adView;
    public AdManagerAdView adManagerView;

    /**
     * The adapter holds this same list, so loadItems refills it in place instead of replacing it.
     */
    public ArrayList items;
    public MaterialButton actionButton;

    public RelativeLayout imageShapeLayout;
    public RelativeLayout colourChangeLayout;
    public RelativeLayout fontChangeLayout;
    public RelativeLayout imageSizeLayout;

    public ShapeAppearanceModel shapeAppearanceModel;
    public ShapeableImageView photoImage;
    /**
     * imageShapeIndex 0 hides the photo, 1 reapplies the shape model captured in onCreate, 2 sets
     * corner radius 0 and 3 sets radius 25. A savedImageShape of -1 means no shape is being
     * remembered.
     */
    public int imageShapeIndex = 1, fontResId = R.font.cantarell, fontIndex = 0, savedImageShape = -1;
    /**
     * These seed the preselected position in the colour and size dialogs.
     */
    public int textColorIndex = 17, imageSizeIndex = 1;
    /**
     * Used for the background, header band, section headers and dividers, so it must be a string
     * Color.parseColor accepts.
     */
    public String themeColor = "#795548";
    /**
     * When true, renderPreview draws the photo stroke in themeColor instead of the template's
     * stroke colour.
     */
    public Boolean useThemeColor = false;
    /**
     * Set when the editor is opened, and cleared by onResume after one reload.
     */
    public boolean needsRefresh = false;

    public ActivityMakeBioDataEightBinding binding;

    /**
     * The launcher is registered as a field initializer, which happens before the activity starts,
     * as registerForActivityResult requires. onCreate hands it to the adapter.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AttachmentResultCallback(15, this)
    );

    /**
     * A biodataId of 0 means no record, and the container is hidden, as it is for a record with
     * no rows.
     */
    public final void loadItems() {
        if (biodataId != 0) {
            BioDataDatabase db = BioDataDatabase.getInstance(this);
            // Clearing first means repeated calls, such as the one from onResume, replace the rows
            // instead of appending duplicates.
            items.clear();
            items.addAll(db.getItems(biodataId));
            ((BioDataAdapter) adapter).notifyDataSetChanged();
            if (!items.isEmpty()) {
                binding.contentBinding.layoutBinding.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.contentBinding.layoutBinding.containerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.contentBinding.layoutBinding.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole card from biodataModel and the style fields. Because the layouts are
     * cleared first, it can be called again after an edit.
     */
    public final void renderPreview() {
        // Without a photo the image is hidden; the previous shape comes back once a photo is set
        if (biodataModel.imagePath.equals("")) {
            // The guard keeps an already hidden state from saving 0. Example: with shape 3,
            // removing the photo sets savedImageShape to 3 and the index to 0. When a photo is set
            // again, the index goes back to 3 and savedImageShape to -1.
            if (this.imageShapeIndex != 0) {
                this.savedImageShape = imageShapeIndex;
            }
            this.imageShapeIndex = 0;
        } else {
            if (this.savedImageShape != -1) {
                this.imageShapeIndex = this.savedImageShape;
                this.savedImageShape = -1;
            }
        }
        // Without clearing, each re-render would stack another copy of every row.
        headerLayout.removeAllViews();
        firstSectionLayout.removeAllViews();
        secondSectionLayout.removeAllViews();
        thirdSectionLayout.removeAllViews();

        String title = this.biodataModel.centerHeader;
        // The header text is added only when centerHeader is non-empty, but the header band still
        // gets the theme colour at the end.
        if (title.length() != 0) {
            TextView textView = new TextView(this);
            textView.setText(title);
            // White 14sp text, readable on the theme-coloured band set at the end of this method.
            ViewUtils.styleTextWithTypeface("#FFFFFF", textView, 14.0f, null, 1);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 35, 0, 35);
            if (fontResId != DEFAULT_INT) {
                textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
            }
            headerLayout.addView(textView);
        }

        // An index outside 0 to 3 changes neither the shape nor the visibility, so the photo keeps
        // its previous state.
        if (this.imageShapeIndex == 0) {
            this.photoImage.setVisibility(View.GONE);
        } else if (this.imageShapeIndex == 1) {
            // Reapplies the shape model captured in onCreate, before any style change, so index 1
            // restores the layout's own shape.
            this.photoImage.setShapeAppearanceModel(shapeAppearanceModel);
            this.photoImage.setVisibility(View.VISIBLE);
        } else if (this.imageShapeIndex == 2) {
            ViewUtils.setCornerRadius(this.photoImage, 0.0f);
            this.photoImage.setVisibility(View.VISIBLE);
        } else if (this.imageShapeIndex == 3) {
            ViewUtils.setCornerRadius(this.photoImage, 25.0f);
            this.photoImage.setVisibility(View.VISIBLE);
        }

        if (!useThemeColor) {
            this.photoImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(template.strokeColor)));
        } else {
            // With useThemeColor set, the template colour itself is overwritten, so later reads of
            // template.strokeColor also see the theme colour.
            this.template.strokeColor = themeColor;
            this.photoImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(template.strokeColor)));
        }

        if (this.biodataModel.imagePath != null && !this.biodataModel.imagePath.equals("")) {
            try {
                // Disk caching is off, so each render reads the file at imagePath instead of a
                // copy cached on disk.
                RequestOptions glideOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop();

                Glide.with(this)
                        .load(this.biodataModel.imagePath)
                        .apply(glideOptions)
                        .into(this.photoImage);
            } catch (Exception e) {
            }
        }

        // Forces the photo to redraw with its new shape and stroke.
        this.photoImage.destroyDrawingCache();
        this.photoImage.invalidate();
        this.photoImage.refreshDrawableState();

        Gson gson = ViewUtils.createGson(this.photoImage);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<BioDataRow>, so Gson
        // builds BioDataRow elements.
        Type listType = new TypeToken<ArrayList<BioDataRow>>() {
        }.getType();

        ArrayList<BioDataRow> personal = (ArrayList<BioDataRow>) gson.fromJson(biodataModel.personalDetails, listType);
        ArrayList<BioDataRow> family = (ArrayList<BioDataRow>) gson.fromJson(biodataModel.familyDetails, listType);
        ArrayList<BioDataRow> other = (ArrayList<BioDataRow>) gson.fromJson(this.biodataModel.otherDetails, listType);
        ArrayList<BioDataRow> mergedList = new ArrayList<>();

        // Lists with zero or one row are left out. The order personal, family, other decides which
        // section each header lands in below.
        if (personal.size() > 1) mergedList.addAll(personal);
        if (family.size() > 1) mergedList.addAll(family);
        if (other.size() > 1) mergedList.addAll(other);

        // Only "D" rows count, so long header labels do not widen the label column.
        int longestTitleLength = 0;
        for (int index = 0; index < mergedList.size(); index++) {
            BioDataRow row = mergedList.get(index);
            if ((row.label.length() > longestTitleLength) && (row.type.equals("D"))) {
                longestTitleLength = row.label.length();
            }
        }

        // Measure a string as long as the longest label to get a common label width
        TextView measureView = new TextView(this);
        // Example: if the longest data label has 9 characters, "AAAAAAAAA" is measured at 12sp in
        // the chosen font. The resulting width, bounded by the screen width, becomes every label's
        // width so the colons line up.
        String longestString = "";
        for (int index = 0; index < longestTitleLength; index++) {
            longestString = StringUtils.concat(longestString, "A");
        }
        measureView.setText(longestString);
        ViewUtils.styleText(this.themeColor, measureView, 12.0f);
        if (fontResId != DEFAULT_INT)
            measureView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        int labelWidth = ViewUtils.measureWidth(0, 0, measureView, View.MeasureSpec.makeMeasureSpec(
                DisplayUtils.getDisplaySize(
                        ((WindowManager) measureView.getContext()
                                .getSystemService(Context.WINDOW_SERVICE)).
                                getDefaultDisplay()).x, View.MeasureSpec.AT_MOST));
        // The counter counts headers seen, up to 2. For rows H1, D, D, H2, D, H3: H1 goes alone to
        // the first section, both Ds go to the second, and H2, D and H3 go to the third. Any later
        // headers also go to the third. Data rows before the first header match no branch and are
        // not drawn.
        int currentSection = 0;

        for (int i = 0; i < mergedList.size(); i++) {
            BioDataRow row = mergedList.get(i);
            if (row.type.equals("H") && (currentSection == 0)) {
                addFieldRow(row, firstSectionLayout, labelWidth);
                currentSection++;
            } else if (row.type.equals("H") && (currentSection == 1)) {
                addFieldRow(row, thirdSectionLayout, labelWidth);
                currentSection++;
            } else if (currentSection == 1) {
                addFieldRow(row, secondSectionLayout, labelWidth);
            } else if (currentSection == 2) {
                addFieldRow(row, thirdSectionLayout, labelWidth);
            }
        }

        // The card background and header band share one colour, parsed once from themeColor.
        int backColor = Color.parseColor(this.themeColor);
        binding.contentBinding.backgroundLayout.setBackgroundColor(backColor);
        headerLayout.setBackgroundColor(backColor);
    }

    /**
     * A row of type "H" becomes a bold themed header with a thin divider under it. Any other type
     * becomes a horizontal label, ": " and value line.
     */
    public final void addFieldRow(BioDataRow row, LinearLayout targetLayout, int labelWidth) {
        if (row.type.equals("H")) {
            TextView sectionHeader = new TextView(this);
            sectionHeader.setText(row.label);
            ViewUtils.styleTextWithTypeface(themeColor, sectionHeader, 12.0f, null, Typeface.BOLD);
            sectionHeader.setPadding(0, 10, 0, 0);
            if (fontResId != DEFAULT_INT)
                sectionHeader.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
            // -2 is LayoutParams.WRAP_CONTENT, and the 30px side margins match the data rows.
            LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
            headerParams.setMargins(30, 15, 30, 0);
            sectionHeader.setLayoutParams(headerParams);
            targetLayout.addView(sectionHeader);

            // This TextView is 2px high with the theme colour as its background, so it draws as a
            // line. Its text is the same bold label, so its wrap-content width follows the
            // header's width.
            TextView divider = new TextView(this);
            divider.setHeight(2);
            divider.setText(row.label);
            divider.setBackgroundColor(Color.parseColor(themeColor));
            divider.setTextSize(12);
            divider.setTypeface(null, Typeface.BOLD);
            divider.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
            dividerParams.setMargins(30, 0, 30, 0);
            divider.setLayoutParams(dividerParams);
            if (fontResId != DEFAULT_INT)
                divider.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
            targetLayout.addView(divider);
        } else {
            String labelText = row.label;

            LinearLayout rowLayout = new LinearLayout(getApplicationContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView labelText_tw = new TextView(this);
            labelText_tw.setText(labelText);
            // Equal min and max width give every label the width measured in renderPreview,
            // aligning the separators and values.
            labelText_tw.setMaxWidth(labelWidth);
            labelText_tw.setMinWidth(labelWidth);
            // Label, separator and value are always black, whatever the theme colour.
            labelText_tw.setTextColor(Color.parseColor("#000000"));
            labelText_tw.setTextSize(12.0f);
            if (fontResId != DEFAULT_INT)
                labelText_tw.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

            TextView separator = new TextView(this);
            separator.setText(": ");
            ViewUtils.styleText("#000000", separator, 12.0f);
            if (fontResId != DEFAULT_INT)
                separator.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

            TextView valueText = new TextView(this);
            valueText.setText(row.value);
            valueText.setTextColor(Color.parseColor("#000000"));
            valueText.setTextSize(12.0f);
            if (fontResId != DEFAULT_INT)
                valueText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

            rowLayout.addView(labelText_tw);
            rowLayout.addView(separator);
            rowLayout.addView(valueText);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
            rowParams.setMargins(30, 5, 30, 0);
            rowLayout.setLayoutParams(rowParams);
            targetLayout.addView(rowLayout);
        }
    }

    /**
     * Works out which tile was tapped by comparing view ids, then sets the dialog title and the
     * position to preselect. The font tile has no stored index, so its position is looked up from
     * fontResId in the adapter.
     */
    public final void showOptionDialog(RelativeLayout sourceLayout) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        int selectedIndex = 0;

        if (sourceLayout.getId() == colourChangeLayout.getId()) {
            dialogBuilder.setTitle("Select Text Color");
            selectedIndex = textColorIndex;
        }
        if (sourceLayout.getId() == imageShapeLayout.getId()) {
            dialogBuilder.setTitle("Select Image Shape");
            selectedIndex = imageShapeIndex;
        }
        if (sourceLayout.getId() == imageSizeLayout.getId()) {
            dialogBuilder.setTitle("Select Image Size");
            selectedIndex = imageSizeIndex;
        }
        if (sourceLayout.getId() == fontChangeLayout.getId()) {
            dialogBuilder.setTitle("Select Text Font");
        }

        // This local binding is the dialog's layout and hides the activity's binding field. It is
        // inflated with no parent so the dialog holds it.
        DialogRecyclerBinding binding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        dialogBuilder.setView(binding.root);
        AlertDialog dialog = dialogBuilder.create();

        // The adapter gets the tapped tile and the template id. Choices are reported through a
        // MultiTargetCallback that also holds the dialog.
        StyleOptionAdapter optionAdapter = new StyleOptionAdapter(getApplicationContext(), sourceLayout, this.template.id, (OnItemSelectedListener) new MultiTargetCallback(this, dialog, 29));
        if (sourceLayout.getId() == fontChangeLayout.getId()) {
            selectedIndex = optionAdapter.findPositionByValue(fontResId);
        }
        optionAdapter.selectedPosition = selectedIndex;

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(optionAdapter);
        // Posting puts the scroll to the preselected position on the view's queue, so it runs
        // after this setup has finished.
        recyclerView.post(new ScrollRunnable(recyclerView, selectedIndex, 1));

        dialog.setOnDismissListener(new DialogDismissListener(11));
        dialog.show();
        // The window is adjusted after show().
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    /**
     * Dispatches taps by view id. Share and download differ only in the "image" or "pdf" argument.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.RRActionFontChange) {
            this.showOptionDialog(this.fontChangeLayout);
        } else if (view.getId() == R.id.RRActionColourChange) {
            this.showOptionDialog(this.colourChangeLayout);
        } else if (view.getId() == R.id.RRActionImage) {
            this.showOptionDialog(this.imageShapeLayout);
        } else if (view.getId() == R.id.RRActionImageSizeChange) {
            this.showOptionDialog(this.imageSizeLayout);
        } else if (view.getId() == R.id.btnShare) {
            // Without the permission the tap does nothing here. With it, the card view, the
            // template id as a file name and the record id are passed to BiodataMaker's
            // constructor, the only call made.
            if (PermissionUtils.hasPermission(this)) {
                CardView cardView = binding.contentBinding.biodataCard;
                String filename = "" + this.template.id;
                BiodataMaker builder = new BiodataMaker(this, "image", cardView, filename, this.biodataId);
            }
        } else if (view.getId() == R.id.btnDownload) {
            if (PermissionUtils.hasPermission(this)) {
                CardView cardView = binding.contentBinding.biodataCard;
                String filename = "" + this.template.id;
                BiodataMaker builder = new BiodataMaker(this, "pdf", cardView, filename, this.biodataId);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The system UI visibility flags change only when AppConfig.fullScreen is set.
        if (AppConfig.fullScreen) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(4098);
        }
        // Inflated with no parent, then its root is set as the content view.
        binding = (ActivityMakeBioDataEightBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_eight, null, false);
        setContentView(binding.root);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        toolbar.setTitle("Preview Biodata");
        toolbar.setNavigationOnClickListener(new NavigationClickListener(6, this));

        // Without an "ID" extra, biodataId stays 0 and getBioData is called with 0.
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("ID"))) {
            this.biodataId = getIntent().getExtras().getLong("ID");
        }
        if (getIntent().getExtras() != null) {
            // The template comes only from this serializable extra. renderPreview and the dialogs
            // read it, so it has to be present.
            this.template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        binding.contentBinding.layoutBinding.titleView.setText("Background");

        this.dbHelper = BioDataDatabase.getInstance(this);
        // The record must be loaded before renderPreview, which reads it.
        this.biodataModel = dbHelper.getBioData(biodataId);

        secondSectionLayout = binding.contentBinding.secondSectionLayout;
        thirdSectionLayout = binding.contentBinding.thirdSectionLayout;
        binding.contentBinding.paddedLayout.setPadding(0, 0, 30, 0);
        headerLayout = binding.contentBinding.headerLayout;
        firstSectionLayout = binding.contentBinding.firstSectionLayout;
        photoImage = binding.contentBinding.photoImage;
        // Captured before any style change, so shape index 1 can restore the original look.
        shapeAppearanceModel = photoImage.getShapeAppearanceModel();
        // Posted, so the action runs after the current setup on the main thread has finished.
        photoImage.post(new DeferredAction(21, this));

        actionButton = binding.contentBinding.shareBinding.downloadButton;
        binding.contentBinding.shareBinding.shareButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        // The four option tiles map to image shape, text colour, font and image size, and each
        // sends its clicks to onClick.
        imageShapeLayout = binding.contentBinding.layoutBinding.leftLayout;
        colourChangeLayout = binding.contentBinding.layoutBinding.topLayout;
        fontChangeLayout = binding.contentBinding.layoutBinding.bottomLayout;
        imageSizeLayout = binding.contentBinding.layoutBinding.rightLayout;

        imageShapeLayout.setOnClickListener(this);
        colourChangeLayout.setOnClickListener(this);
        fontChangeLayout.setOnClickListener(this);
        imageSizeLayout.setOnClickListener(this);

        // The list is created before the adapter, which keeps this reference, so loadItems must
        // refill it in place.
        items = new ArrayList<BioDataRow>();
        adapter = new BioDataAdapter(items, this);
        ((BioDataAdapter) adapter).launcher = activityResultLauncher;
        ViewUtils.setupRecyclerView(0, binding.contentBinding.layoutBinding.recyclerView);
        binding.contentBinding.layoutBinding.recyclerView.setAdapter(adapter);

        binding.contentBinding.shareBinding.extraButton.setOnClickListener(new ShareTextClickListener(10, this));

        // renderPreview needs every view field assigned above, and it runs before loadItems.
        renderPreview();

        loadItems();

        // Only one ad view is created, so the other field stays null and each lifecycle method
        // checks both.
        if (AppConfig.adNetwork.equals("adx")) {
            this.adManagerView = AdLoader2.loadAdManagerView(this, binding.contentBinding.adContainer, binding.contentBinding.adLayout);
        } else {
            this.adView = AdLoader2.loadAdView(this, binding.contentBinding.adContainer, binding.contentBinding.adLayout);
        }

        ThemeHelper.applyTheme(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // The ad views are destroyed before super.onDestroy.
        if (this.adView != null) {
            this.adView.destroy();
        }
        if (this.adManagerView != null) {
            this.adManagerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        }
        if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, this.biodataModel);
            return true;
        }
        if (id == R.id.action_edit) {
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", this.biodataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            // Set before starting the editor, so the onResume that follows the return reloads the
            // record once.
            needsRefresh = true;
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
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
        // needsRefresh starts false, so the first resume after onCreate does not redraw a second
        // time.
        if (needsRefresh) {
            // The record is reloaded from the database before redrawing, so the preview and item
            // list show what the editor saved.
            this.biodataModel = this.dbHelper.getBioData(biodataId);
            renderPreview();
            loadItems();
            needsRefresh = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When the shared offline flag is set, it is cleared and whichever ad view exists is
        // destroyed and loaded again. A null ad view stays null.
        boolean isOffline = SupportUtils.isOffline;
        if (isOffline) {
            SupportUtils.isOffline = false;
            if (this.adView != null) {
                this.adView.destroy();
                this.adView = AdLoader2.loadAdView(this, binding.contentBinding.adContainer, binding.contentBinding.adLayout);
            }
            if (this.adManagerView != null) {
                this.adManagerView.destroy();
                this.adManagerView = AdLoader2.loadAdManagerView(this, binding.contentBinding.adContainer, binding.contentBinding.adLayout);
            }
        }
    }
}
