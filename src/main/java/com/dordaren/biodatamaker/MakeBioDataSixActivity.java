/*
 * Shows a preview of one saved biodata record in a fixed layout and lets the user restyle it,
 * export it, or go off to edit it. onCreate reads the record id and template from the intent,
 * loads the record from the database, wires the style buttons and builds the list adapter. It then
 * calls renderPreview, which rebuilds the header, photo and three row columns from the record's
 * JSON detail lists, and loadSavedItems, which refills the list shown under the preview. Choosing
 * edit sets needsReload, so the next onResume re-reads the record and runs both steps again. The
 * ad view made in onCreate is paused, resumed, reloaded and destroyed along with the activity
 * lifecycle.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils;
import app.core.ActivityMakeBioDataSixBinding;
import androidx.appcompat.app.AlertDialog;
import app.core.BioData;
import app.core.PermissionUtils;
import app.core.BioDataTemplate;
import app.core.BioDataRow;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import app.core.DisplayUtils;
import androidx.databinding.DataBindingUtil;
import app.core.WindowUtils;
import app.core.MultiTargetCallback;
import app.core.BioDataAdapter;
import app.core.PostLayoutTask;
import app.core.AppConfig;
import app.core.BiodataMaker;
import app.core.BioDataDatabase;
import app.core.DialogDismissListener;
import app.core.BaseActivity;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.StyleOptionAdapter;
import app.core.OnItemSelectedListener;
import app.core.ViewUtils;
import app.core.AdLoader2;
import app.core.DialogRecyclerBinding;
import app.core.ThemeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.res.ResourcesCompat;
import com.dordaren.biodatamaker.support.SupportUtils;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Fields hold the style state (text colour index, image shape, font, image size index) that
 * renderPreview reads and the picker dialog preselects.
 */
public class MakeBioDataSixActivity extends BaseActivity implements View.OnClickListener {
    public final String defaultTextColor = "#FFFFFF";
    public static final int defaultIndex = 0;
    /**
     * Starting positions the picker dialog marks as selected for the colour and image-size
     * options.
     */
    public int textColourIndex = 5;
    public int imageSizeIndex = 1;
    public ArrayList itemList;
    public BioDataAdapter adapter;
    public ConstraintLayout rootLayout;
    public ShapeableImageView imageView;
    public ShapeAppearanceModel shapeModel;
    public RelativeLayout fontButtonLayout;
    public RelativeLayout colourButtonLayout;
    public RelativeLayout imageButtonLayout;
    public RelativeLayout imageSizeButtonLayout;
    public BioDataDatabase database;
    public LinearLayout rowLayoutSecond;
    public LinearLayout rowLayoutThird;
    public LinearLayout rowLayoutFirst;
    public LinearLayout headerLayout;
    public long bioDataId;
    public BioData bioData;
    public String defaultBackgroundColor = "#3C51AA";
    /**
     * Image shape code used by renderPreview: 0 hides the photo, 1 restores the shape model taken
     * from the layout, 2 gives square corners and 3 a 25-unit corner radius.
     */
    public int imageShape = 1;
    public int fontId = R.font.fira_sans;
    public int baseImageSize = 0;
    public Boolean useCustomStroke = false;
    public boolean needsReload = false;
    /**
     * Holds the shape to restore once a photo is present again; -1 means nothing is held.
     */
    public int savedImageShape = -1;
    public MaterialButton downloadButton;
    public BioDataTemplate template;
    public ActivityMakeBioDataSixBinding binding;
    public AdView topAdView;
    public AdManagerAdView topAdManagerView;
    /**
     * Registered in a field initializer so that registration happens before the activity reaches
     * STARTED, which AndroidX requires; onCreate hands it to the list adapter.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(26, this));

    /**
     * Refills the list in place, so the adapter built over itemList in onCreate keeps the same
     * list object. With no record id, or with an id but no saved items, the container is hidden.
     */
    public final void loadSavedItems() {
        // An id of 0 is what bioDataId keeps when the intent carried no "ID" extra.
        if (bioDataId != 0) {
            BioDataDatabase db = BioDataDatabase.getInstance(this);
            itemList.clear();
            List saved = db.getItems(bioDataId);
            itemList.addAll(saved);
            adapter.notifyDataSetChanged();
            if (!itemList.isEmpty()) {
                binding.layoutBinding.contentBinding.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.layoutBinding.contentBinding.containerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.layoutBinding.contentBinding.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole preview from bioData and the current style fields; it runs from onCreate
     * and again from onResume after an edit.
     */
    public final void renderPreview() {
        // With no photo path, a non-zero shape is parked in savedImageShape and the photo is
        // hidden; once a path exists, the parked shape comes back. Example: shape 3 and path ""
        // give saved 3 and shape 0; a later path gives shape 3 and saved -1.
        if (bioData.imagePath.equals("")) {
            if (imageShape != 0) {
                savedImageShape = imageShape;
            }
            imageShape = 0;
        } else if (savedImageShape != -1) {
            imageShape = savedImageShape;
            savedImageShape = -1;
        }
        // Clearing all four containers first keeps a repeat call from stacking a second copy of
        // every view.
        headerLayout.removeAllViews();
        rowLayoutSecond.removeAllViews();
        rowLayoutThird.removeAllViews();
        rowLayoutFirst.removeAllViews();
        String title = bioData.centerHeader;
        // The centre title is added only when the record has one, centred (gravity 17) and bold.
        if (title.length() != 0) {
            TextView title_view = new TextView(this);
            title_view.setText(title);
            ViewUtils.styleTextWithTypeface(defaultTextColor, title_view, 14, null, 1);
            title_view.setGravity(17);
            title_view.setPadding(0, 10, 0, 10);
            if (fontId != 0) {
                title_view.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId), 1);
            }
            headerLayout.addView(title_view);
        }
        rootLayout.setBackgroundColor(Color.parseColor(defaultBackgroundColor));
        if (imageShape == 0) {
            imageView.setVisibility(View.GONE);
        } else if (imageShape == 1) {
            // shapeModel was captured in onCreate before any corner change, so shape 1 can undo
            // the radius that shapes 2 and 3 set.
            imageView.setShapeAppearanceModel(shapeModel);
            imageView.setVisibility(View.VISIBLE);
        } else if (imageShape == 2) {
            ViewUtils.setCornerRadius(imageView, 0.0f);
            imageView.setVisibility(View.VISIBLE);
        } else if (imageShape == 3) {
            ViewUtils.setCornerRadius(imageView, 25.0f);
            imageView.setVisibility(View.VISIBLE);
        }
        // Without a custom stroke the border takes the template's colour; with one, the template's
        // stroke colour is overwritten with the default text colour and used.
        if (!useCustomStroke) {
            int strokeColor = Color.parseColor(template.strokeColor);
            imageView.setStrokeColor(ColorStateList.valueOf(strokeColor));
        } else {
            template.strokeColor = defaultTextColor;
            int strokeColor = Color.parseColor(defaultTextColor);
            imageView.setStrokeColor(ColorStateList.valueOf(strokeColor));
        }
        String photoPath = bioData.imagePath;
        // The photo is loaded into the view with every disk-cache mode enabled; a failure while
        // starting the load is swallowed, so the preview still renders without the image.
        if (photoPath != null && !photoPath.equals("")) {
            try {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                options = options.autoClone();
                Glide.with(this).load(bioData.imagePath).apply(options).into(imageView);
            } catch (Exception ignored) {
            }
        }
        // Drops any cached drawing and asks for a redraw so the new shape, stroke and image show
        // at once.
        imageView.destroyDrawingCache();
        imageView.invalidate();
        imageView.refreshDrawableState();
        Gson gson = ViewUtils.createGson(imageView);
        // Each of the three detail sections is stored as a JSON array of rows and is parsed back
        // into a list here.
        ArrayList<BioDataRow> pData = (ArrayList<BioDataRow>) gson.fromJson(bioData.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> fData = (ArrayList<BioDataRow>) gson.fromJson(bioData.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> oData = (ArrayList<BioDataRow>) gson.fromJson(bioData.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> combinedData = new ArrayList<>();
        // A section is merged only when it has more than one row, so a section holding a single
        // row is left out of the preview.
        if (pData.size() > 1) {
            combinedData.addAll(pData);
        }
        if (fData.size() > 1) {
            combinedData.addAll(fData);
        }
        if (oData.size() > 1) {
            combinedData.addAll(oData);
        }
        int textSize = 0;
        // Finds the length of the longest label among rows of type "D"; heading rows do not count.
        // Example: labels "Name" and "Date of Birth" give 13.
        for (int i = 0; i < combinedData.size(); i++) {
            BioDataRow row = combinedData.get(i);
            if (row.label.length() > textSize && row.type.equals("D")) {
                textSize = row.label.length();
            }
        }
        // A placeholder as long as the longest detail label sets the width of the label column
        TextView dummyTV = new TextView(this);
        String dummy = "";
        for (int i = 0; i < textSize; i++) {
            // Builds a run of "A" characters as long as the longest label, e.g. 13 letters for the
            // example above.
            dummy = StringUtils.concat(dummy, "A");
        }
        dummyTV.setText(dummy);
        dummyTV.setTextColor(Color.parseColor(defaultTextColor));
        dummyTV.setTextSize(12);
        if (fontId != 0) {
            dummyTV.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
        }
        // Measures the placeholder with the display width as the upper limit; the result becomes
        // the fixed label width that addRow gives every detail row, so the colons line up.
        int mWidth = ViewUtils.measureWidth(0, 0, dummyTV, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) dummyTV.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x, View.MeasureSpec.AT_MOST));
        // index_var counts the headings seen, at most 2. Rows before any heading are dropped. The
        // first heading goes to the first column and the rows after it to the second. The second
        // heading and everything after it, later headings included, go to the third. Example: H
        // Personal, D Name, D Age, H Family, D Father puts Personal in the first column, Name and
        // Age in the second, and Family with Father in the third.
        int index_var = 0;
        for (int i = 0; i < combinedData.size(); i++) {
            BioDataRow row = combinedData.get(i);
            if (row.type.equals("H") && index_var == 0) {
                addRow(row, rowLayoutFirst, mWidth);
                index_var = index_var + 1;
            } else if (row.type.equals("H") && index_var == 1) {
                addRow(row, rowLayoutThird, mWidth);
                index_var = index_var + 1;
            } else if (index_var == 1) {
                addRow(row, rowLayoutSecond, mWidth);
            } else if (index_var == 2) {
                addRow(row, rowLayoutThird, mWidth);
            }
        }
    }

    /**
     * Appends one row to the given column: a heading with an underline, or a label, colon and
     * value line for any other type.
     */
    public final void addRow(BioDataRow row, LinearLayout rootView, int width) {
        if (row.type.equals("H")) {
            TextView title_view = new TextView(this);
            title_view.setText(row.label);
            title_view.setTextColor(Color.parseColor(defaultTextColor));
            title_view.setTextSize(12);
            title_view.setTypeface(null, 1);
            // A heading gets 30 units of top padding, then a 10-high spacer, a 7-high bar in the
            // text colour and another 10-high spacer, which together draw its underline.
            title_view.setPadding(0, 30, 0, 0);
            if (fontId != 0) {
                title_view.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId), 1);
            }
            rootView.addView(title_view);
            TextView headerDrawable_View0 = new TextView(this);
            headerDrawable_View0.setHeight(10);
            headerDrawable_View0.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            rootView.addView(headerDrawable_View0);
            TextView headerDrawable_View1 = new TextView(this);
            headerDrawable_View1.setHeight(7);
            headerDrawable_View1.setBackgroundColor(Color.parseColor(defaultTextColor));
            headerDrawable_View1.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            rootView.addView(headerDrawable_View1);
            TextView headerDrawable_View2 = new TextView(this);
            headerDrawable_View2.setHeight(10);
            headerDrawable_View2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            rootView.addView(headerDrawable_View2);
        } else {
            String data = row.label;
            LinearLayout textRoot_View = new LinearLayout(getApplicationContext());
            textRoot_View.setPadding(20, 0, 20, 0);
            textRoot_View.setOrientation(LinearLayout.HORIZONTAL);
            TextView titleLabel_TV = new TextView(this);
            titleLabel_TV.setText(data);
            // Setting both min and max width to the measured width pins the label column, so every
            // separator starts at the same x position.
            titleLabel_TV.setMaxWidth(width);
            titleLabel_TV.setMinWidth(width);
            titleLabel_TV.setTextColor(Color.parseColor(defaultTextColor));
            titleLabel_TV.setTextSize(12);
            if (fontId != 0) {
                titleLabel_TV.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }
            TextView seperator_TV = new TextView(this);
            seperator_TV.setText(": ");
            ViewUtils.styleText(defaultTextColor, seperator_TV, 12);
            if (fontId != 0) {
                seperator_TV.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }
            data = row.value;
            TextView titleData_TV = new TextView(this);
            titleData_TV.setText(data);
            titleData_TV.setTextColor(Color.parseColor(defaultTextColor));
            titleData_TV.setTextSize(12);
            if (fontId != 0) {
                titleData_TV.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }
            textRoot_View.addView(titleLabel_TV);
            textRoot_View.addView(seperator_TV);
            textRoot_View.addView(titleData_TV);
            rootView.addView(textRoot_View);
        }
    }

    /**
     * Opens a list dialog for one style option; the clicked layout decides the title and which
     * entry is preselected.
     */
    public final void showPickerDialog(RelativeLayout button) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A button that matches none of the checks keeps position 0 and gets no title.
        int selectedPosition = defaultIndex;
        if (button.getId() == colourButtonLayout.getId()) {
            builder.setTitle("Select Text Color");
            selectedPosition = textColourIndex;
        }
        if (button.getId() == imageButtonLayout.getId()) {
            builder.setTitle("Select Image Shape");
            selectedPosition = imageShape;
        }
        if (button.getId() == imageSizeButtonLayout.getId()) {
            builder.setTitle("Select Image Size");
            selectedPosition = imageSizeIndex;
        }
        if (button.getId() == fontButtonLayout.getId()) {
            builder.setTitle("Select Text Font");
        }
        // The dialog content is an inflated layout holding a RecyclerView, set on the builder
        // before create so the dialog shows it.
        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        builder.setView(dialogBinding.root);
        AlertDialog dialog = builder.create();
        StyleOptionAdapter adapter = new StyleOptionAdapter(
            getApplicationContext(), button, template.id, (OnItemSelectedListener) new MultiTargetCallback(this, dialog, 10)
        );
        if (button.getId() == fontButtonLayout.getId()) {
            // The font position can only be looked up after the adapter exists, because the
            // adapter maps the current font resource id to its list position.
            selectedPosition = adapter.findPositionByValue(fontId);
        }
        adapter.selectedPosition = selectedPosition;
        RecyclerView dialog_RV = dialogBinding.recyclerView;
        dialog_RV.setAdapter(adapter);
        // Copied into a variable that is never reassigned, because the lambda below cannot capture
        // selectedPosition, which is assigned more than once.
        int smoothPosition = selectedPosition;
        // Posting the scroll defers it until after the RecyclerView has been handed its adapter
        // and laid out.
        dialog_RV.post(() -> {
            dialog_RV.smoothScrollToPosition(smoothPosition);
        }
        );
        dialog.setOnDismissListener(new DialogDismissListener(22));
        dialog.show();
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    @Override
    public void onClick(View v) {
        // Download and share both snapshot the capture view for this template and record id, as
        // "pdf" or as "image", and do nothing unless PermissionUtils.hasPermission returns true.
        if (v.getId() == R.id.btnDownload) {
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "pdf", binding.layoutBinding.captureView, template.id + "", bioDataId);
            }
        } else if (v.getId() == R.id.btnShare) {
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "image", binding.layoutBinding.captureView, template.id + "", bioDataId);
            }
        } else if (v.getId() == R.id.RRActionColourChange) {
            showPickerDialog(colourButtonLayout);
        } else if (v.getId() == R.id.RRActionImage) {
            showPickerDialog(imageButtonLayout);
        } else if (v.getId() == R.id.RRActionFontChange) {
            showPickerDialog(fontButtonLayout);
        } else if (v.getId() == R.id.RRActionImageSizeChange) {
            showPickerDialog(imageSizeButtonLayout);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.fullScreen) {
            getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // The binding is inflated and set as content first, because every later step reads views
        // through it.
        binding = (ActivityMakeBioDataSixBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_six, null, false);
        setContentView(binding.root);
        Toolbar toolbar6 = binding.toolbar;
        setSupportActionBar(toolbar6);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        toolbar6.setTitle("Preview Biodata");
        toolbar6.setNavigationOnClickListener(view9 -> {
            finish();
        }
        );
        ThemeHelper.applyTheme(this);
        // Without an "ID" extra bioDataId stays 0, and loadSavedItems then hides the list
        // container.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) {
            bioDataId = getIntent().getExtras().getLong("ID");
        }
        if (getIntent().getExtras() != null) {
            // The template must be read before renderPreview, which uses its stroke colour, and
            // before any click, which uses its id.
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }
        binding.layoutBinding.contentBinding.titleView.setText("Background");
        database = BioDataDatabase.getInstance(this);
        // The record is fetched only after bioDataId is known; renderPreview depends on it being
        // loaded.
        bioData = database.getBioData(bioDataId);
        rowLayoutSecond = binding.layoutBinding.rowLayoutSecond;
        rowLayoutThird = binding.layoutBinding.rowLayoutThird;
        headerLayout = binding.layoutBinding.headerLayout;
        rowLayoutFirst = binding.layoutBinding.rowLayoutFirst;
        rootLayout = binding.layoutBinding.rootLayout;
        imageView = binding.layoutBinding.imageView;
        // The layout's original shape model is kept so renderPreview can restore it for shape 1.
        shapeModel = imageView.getShapeAppearanceModel();
        imageView.post(new PostLayoutTask(2, this));
        downloadButton = binding.layoutBinding.shareBinding.downloadButton;
        binding.layoutBinding.shareBinding.shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        imageButtonLayout = binding.layoutBinding.contentBinding.leftLayout;
        colourButtonLayout = binding.layoutBinding.contentBinding.topLayout;
        fontButtonLayout = binding.layoutBinding.contentBinding.bottomLayout;
        imageSizeButtonLayout = binding.layoutBinding.contentBinding.rightLayout;
        imageButtonLayout.setOnClickListener(this);
        colourButtonLayout.setOnClickListener(this);
        fontButtonLayout.setOnClickListener(this);
        imageSizeButtonLayout.setOnClickListener(this);
        // itemList and the adapter must exist before loadSavedItems, which clears and refills this
        // same list and notifies this adapter.
        itemList = new ArrayList();
        adapter = new BioDataAdapter(itemList, this);
        adapter.launcher = resultLauncher;
        ViewUtils.setupRecyclerView(0, binding.layoutBinding.contentBinding.recyclerView);
        binding.layoutBinding.contentBinding.recyclerView.setAdapter(adapter);
        binding.layoutBinding.shareBinding.extraButton.setOnClickListener(new ShareTextClickListener(21, this));
        renderPreview();
        loadSavedItems();
        // Only one ad field is ever set, depending on the configured network; the lifecycle
        // methods below null-check both.
        if (AppConfig.adNetwork.equals("adx")) {
            topAdManagerView = AdLoader2.loadAdManagerView(this, binding.layoutBinding.adContainer, binding.layoutBinding.adUnitId);
        } else {
            topAdView = AdLoader2.loadAdView(this, binding.layoutBinding.adContainer, binding.layoutBinding.adUnitId);
        }
    }

    @Override
    public final void onDestroy() {
        // Ad views are destroyed before super.onDestroy so they are released while the activity is
        // still intact.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (topAdManagerView != null) {
            topAdManagerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A shared static flag; when it is set, it is cleared and whichever ad view exists is
        // destroyed and loaded again on start.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (topAdView != null) {
                topAdView.destroy();
                topAdView = AdLoader2.loadAdView(this, binding.layoutBinding.adContainer, binding.layoutBinding.adUnitId);
            }
            if (topAdManagerView != null) {
                topAdManagerView.destroy();
                topAdManagerView = AdLoader2.loadAdManagerView(this, binding.layoutBinding.adContainer, binding.layoutBinding.adUnitId);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (topAdView != null) {
            topAdView.resume();
        }
        if (topAdManagerView != null) {
            topAdManagerView.resume();
        }
        // needsReload is set only by the edit menu item, so the record is re-read and the preview
        // rebuilt once, when returning from editing, and the flag is then cleared.
        if (needsReload) {
            bioData = database.getBioData(bioDataId);
            renderPreview();
            loadSavedItems();
            needsReload = false;
        }
    }

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause, the mirror of the resume order above.
        if (topAdView != null) {
            topAdView.pause();
        }
        if (topAdManagerView != null) {
            topAdManagerView.pause();
        }
        super.onPause();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, bioData);
            return true;
        } else if (id == R.id.action_edit) {
            Intent in = new Intent(this, BioDataManageActivity.class);
            in.putExtra("ID", bioDataId);
            in.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            needsReload = true;
            startActivity(in);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
