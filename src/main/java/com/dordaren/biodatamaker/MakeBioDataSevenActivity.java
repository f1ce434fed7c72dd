/*
 * Shows a stored biodata record as a styled preview card that can be exported and restyled.
 * onCreate reads the record id from the "ID" extra and the template from "model_template", loads
 * the record from BioDataDatabase, wires the views, then calls renderPreview and loadItems.
 * renderPreview rebuilds the title, photo and detail rows from the record's JSON lists, reading
 * the shared style fields (themeColor, fontResId, shapeType, useThemeStroke); addFieldRow draws
 * each row. The four option layouts open showOptionDialog with the current choice preselected.
 * Choosing edit sets needsRefresh, so onResume reloads the record and renders again; the ad view's
 * lifecycle follows the activity's.
 */
package com.dordaren.biodatamaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.ActivityMakeBioDataSevenBinding;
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
import app.core.PostLayoutTask;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.ViewUtils;
import app.core.WindowUtils;

public class MakeBioDataSevenActivity extends BaseActivity implements View.OnClickListener {

    public static final int defaultValue = 0;
    /**
     * Hex color parsed by Color.parseColor for the title, dividers, header labels and icons; it is
     * also the key of the shade table at the end of renderPreview, where the default maps to
     * "#93a6b0".
     */
    public String themeColor = "#607D8B";
    /**
     * Current photo shape code, using the codes listed in renderPreview; it is also the
     * preselected position in the shape dialog.
     */
    public int shapeType = 1;
    /**
     * A value of 0 keeps each TextView's default typeface; every text view built in this class
     * checks it before calling ResourcesCompat.getFont.
     */
    public int fontResId = R.font.rubik_regular;
    public int imageSizeIndex = 0;
    /**
     * Preselected positions handed to showOptionDialog for the color, font and size pickers.
     */
    public int defaultTextColor = 18;
    public int defaultFontIndex = 0;
    public int defaultImageSize = 1;
    public AdView bannerAdView;
    public AdManagerAdView adManagerAdView;
    /**
     * Boxed flag that is unboxed in renderPreview; when true, the template's strokeColor is
     * overwritten with themeColor before the photo border is tinted.
     */
    public Boolean useThemeStroke = Boolean.FALSE;
    public LinearLayout sectionContainer;
    public LinearLayout footerContainer;
    public BioDataTemplate templateModel;
    public RelativeLayout shapeLayout, colorLayout, fontLayout, sizeLayout;
    public ShapeableImageView photoView;
    public MaterialButton actionButton;
    public ArrayList itemList;
    public BioData currentBiodata;
    public BioDataAdapter adapter;
    public LinearLayout titleContainer;
    public LinearLayout headerContainer;
    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires; onCreate passes it
     * to the adapter.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(24, this));
    public BioDataDatabase biodataDatabase;
    public ActivityMakeBioDataSevenBinding binding;
    public long biodataId;
    /**
     * Shape of the photo view as inflated from the layout, captured in onCreate before any corner
     * change so that shape code 1 can restore it.
     */
    public ShapeAppearanceModel shapeModel;
    public ImageView fontIcon, colorIcon;
    /**
     * Set when the edit screen is launched, so that the next onResume reloads the record and
     * renders it again.
     */
    public boolean needsRefresh = false;
    /**
     * -1 means nothing is stored; otherwise it holds the shape chosen by the user while the record
     * has no photo and shapeType is forced to 0.
     */
    public int previousShapeType = -1;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Share and download both need PermissionUtils.hasPermission; without it the click does
        // nothing here. The template id is turned into a string by appending "".
        switch (view.getId()) {
            case R.id.btnShare:
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "image", binding.content.previewCard, templateModel.id + "", biodataId);
                }
                break;
            case R.id.btnDownload:
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "pdf", binding.content.previewCard, templateModel.id + "", biodataId);
                }
                break;
            // Each of the four option layouts opens the picker dialog for itself; showOptionDialog
            // tells them apart by view id.
            case R.id.RRActionColourChange:
                showOptionDialog(colorLayout);
                break;
            case R.id.RRActionFontChange:
                showOptionDialog(fontLayout);
                break;
            case R.id.RRActionImage:
                showOptionDialog(shapeLayout);
                break;
            case R.id.RRActionImageSizeChange:
                showOptionDialog(sizeLayout);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive sticky mode with a hidden navigation bar is applied only when
        // AppConfig.fullScreen is set.
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // The layout is inflated through DataBindingUtil with no parent, and its root becomes the
        // content view.
        binding = (ActivityMakeBioDataSevenBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_seven, null, false);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        binding.toolbar.setTitle("Preview Biodata");
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(15, this));
        ThemeHelper.applyTheme(this);
        // Without an "ID" extra, biodataId stays 0, so the record fetched below is looked up with
        // id 0 and loadItems hides the options bar.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) {
            biodataId = getIntent().getExtras().getLong("ID");
        }

        if (getIntent().getExtras() != null) {
            // renderPreview reads templateModel.strokeColor and showOptionDialog reads
            // templateModel.id, so the starting intent must carry "model_template".
            templateModel = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        binding.content.optionsBar.titleView.setText("Background");
        biodataDatabase = BioDataDatabase.getInstance(this);
        // The record must be loaded before renderPreview runs further down, since the whole
        // preview is built from its fields.
        currentBiodata = biodataDatabase.getBioData(biodataId);
        sectionContainer = binding.content.sectionLayout;
        footerContainer = binding.content.footerLayout;
        binding.content.detailsLayout.setPadding(0, 0, 30, 0);
        fontIcon = binding.content.fontIcon;
        colorIcon = binding.content.colorIcon;
        titleContainer = binding.content.titleLayout;
        headerContainer = binding.content.headerLayout;
        photoView = binding.content.photoImage;
        // Captured before any call to setCornerRadius, so it holds the layout's own shape.
        shapeModel = photoView.getShapeAppearanceModel();
        photoView.post(new PostLayoutTask(0, this));
        actionButton = binding.content.buttonBar.downloadButton;
        binding.content.buttonBar.shareButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        shapeLayout = binding.content.optionsBar.leftLayout;
        colorLayout = binding.content.optionsBar.topLayout;
        fontLayout = binding.content.optionsBar.bottomLayout;
        sizeLayout = binding.content.optionsBar.rightLayout;
        shapeLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        fontLayout.setOnClickListener(this);
        sizeLayout.setOnClickListener(this);
        // The adapter holds this same list instance; loadItems clears and refills it in place and
        // then notifies the adapter, so it must never be replaced by a new list.
        itemList = new ArrayList<>();
        adapter = new BioDataAdapter(itemList, this);
        adapter.launcher = resultLauncher;
        ViewUtils.setupRecyclerView(0, binding.content.optionsBar.recyclerView);
        binding.content.optionsBar.recyclerView.setAdapter(adapter);
        binding.content.buttonBar.extraButton.setOnClickListener(new ShareTextClickListener(19, this));
        // Both calls rely on the containers, icons, photo view and adapter wired above.
        renderPreview();
        loadItems();
        // Only one ad field is assigned: the Ad Manager view when the network is "adx", otherwise
        // the banner. The lifecycle methods below handle this through their null checks.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerAdView = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adPlaceholder);
        } else {
            bannerAdView = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adPlaceholder);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The info and copy actions are handled by SupportUtils; the copy action passes the record
        // currently shown.
        if (itemId == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (itemId == R.id.action_copy) {
            SupportUtils.shareBiodata(this, currentBiodata);
            return true;
        } else if (itemId == R.id.action_edit) {
            // needsRefresh is set before the manage screen starts, so the record is reloaded in
            // onResume when the user returns.
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", this.biodataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            needsRefresh = true;
            startActivity(intent);
            return true;
        }
        // Items not handled here, such as the home button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public final void loadItems() {
        // With a non-zero id but no items, the bar is hidden.
        if (biodataId != 0) {
            // This local shadows the field of the same name and refers to the same database
            // singleton.
            BioDataDatabase biodataDatabase = BioDataDatabase.getInstance(this);
            itemList.clear();
            itemList.addAll(biodataDatabase.getItems(biodataId));
            adapter.notifyDataSetChanged();

            // The options bar is shown only when the record has at least one item.
            if (!itemList.isEmpty()) {
                binding.content.optionsBar.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.content.optionsBar.containerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.content.optionsBar.containerLayout.setVisibility(View.GONE);
        }
    }

    public final void renderPreview() {
        // Black is the fallback shade for the font icon when themeColor is not in the table at the
        // end of this method.
        String shadowColor = "#000000";
        // An empty imagePath forces shape 0 and stores the user's shape once. For example, with
        // shape 3 and the photo removed, previousShapeType becomes 3 and shapeType 0; when a photo
        // is added again, shapeType returns to 3 and previousShapeType to -1.
        if (currentBiodata.imagePath.equals("")) {
            if (previousShapeType == -1) {
                previousShapeType = shapeType;
            }
            shapeType = 0;
        } else if (previousShapeType != -1) {
            shapeType = previousShapeType;
            previousShapeType = -1;
        }

        // All four containers are emptied first, so a repeated render from onResume does not add
        // the rows twice.
        titleContainer.removeAllViews();
        headerContainer.removeAllViews();
        sectionContainer.removeAllViews();
        footerContainer.removeAllViews();

        String title = currentBiodata.centerHeader;

        // The centered bold title and the 10 px theme-colored bar under it are added only when
        // centerHeader is not empty.
        if (title.length() != 0) {
            TextView titleTextView = new TextView(this);
            titleTextView.setText(title);
            ViewUtils.styleTextWithTypeface(themeColor, titleTextView, 14.0f, null, Typeface.BOLD);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setPadding(0, 35, 0, 35);

            if (fontResId != 0) {
                Typeface font2 = ResourcesCompat.getFont(getApplicationContext(), fontResId);
                titleTextView.setTypeface(font2, Typeface.BOLD);
            }
            titleContainer.addView(titleTextView);

            TextView lineView = new TextView(this);
            lineView.setHeight(10);
            lineView.setBackgroundColor(Color.parseColor(themeColor));
            lineView.setTextSize(12.0f);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bar spans the full width minus
            // the 30 px side margins.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(-1, -2);
            lineParams.setMargins(30, 10, 30, 10);
            lineView.setLayoutParams(lineParams);
            titleContainer.addView(lineView);
        }

        // 0 = no photo, 1 = original shape, 2 = square, 3 = rounded corners
        if (shapeType == 0) {
            photoView.setVisibility(View.GONE);
        } else if (shapeType == 1) {
            photoView.setShapeAppearanceModel(shapeModel);
            photoView.setVisibility(View.VISIBLE);
        } else if (shapeType == 2) {
            ViewUtils.setCornerRadius(photoView, 0.0f);
            photoView.setVisibility(View.VISIBLE);
        } else if (shapeType == 3) {
            ViewUtils.setCornerRadius(photoView, 25.0f);
            photoView.setVisibility(View.VISIBLE);
        }

        // Either branch tints the photo border from templateModel.strokeColor; the second branch
        // first writes themeColor into the shared template object.
        if (!useThemeStroke) {
            int color = Color.parseColor(templateModel.strokeColor);
            photoView.setStrokeColor(ColorStateList.valueOf(color));
        } else {
            templateModel.strokeColor = themeColor;
            int color = Color.parseColor(templateModel.strokeColor);
            photoView.setStrokeColor(ColorStateList.valueOf(color));
        }

        String photopath = currentBiodata.imagePath;

        // Disk caching is turned off for this load, and centerCrop fills the view. Exceptions
        // thrown by the load call are ignored, so the photo view keeps what it already showed.
        if (photopath != null && !photopath.equals("")) {
            try {
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop();
                Glide.with(this).load(currentBiodata.imagePath).apply(requestOptions).into(photoView);
            } catch (Exception ignored) {
            }
        }
        // Drops any cached drawing and requests a redraw, so the shape and stroke changes above
        // show up.
        photoView.destroyDrawingCache();
        photoView.invalidate();
        photoView.refreshDrawableState();

        // Each of the three JSON fields holds a list of BioDataRow, parsed with Gson using a
        // TypeToken for the generic list type.
        Gson gsonHelper = ViewUtils.createGson(photoView);
        ArrayList list = gsonHelper.fromJson(currentBiodata.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList list2 = gsonHelper.fromJson(currentBiodata.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList list3 = gsonHelper.fromJson(currentBiodata.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList updatedList = new ArrayList();

        // A list is added only if it has more than one row, so a list with a single row, for
        // example only its header, is left out of the preview.
        if (list.size() > 1) {
            updatedList.addAll(list);
        }

        if (list2.size() > 1) {
            updatedList.addAll(list2);
        }

        if (list3.size() > 1) {
            updatedList.addAll(list3);
        }

        // Longest data label, measured below to align all values in one column
        int maxTextWidth = 0;
        // The width is counted in characters, and only rows of type "D" are counted. For example,
        // with labels "Name" and "Date of Birth", maxTextWidth is 13.
        for (int i = 0; i < updatedList.size(); i++) {
            BioDataRow biodataRow = (BioDataRow) updatedList.get(i);
            if (biodataRow.label.length() > maxTextWidth && biodataRow.type.equals("D")) {
                maxTextWidth = biodataRow.label.length();
            }
        }

        TextView measureTextView = new TextView(this);
        String str = "";
        // The string gets one "A" per counted character, and it is styled with the same 12 sp size
        // and font as the labels, so its width in pixels matches a label of that length.
        for (int i2 = 0; i2 < maxTextWidth; i2++) {
            str = StringUtils.concat(str, "A");
        }

        String str2 = str;
        measureTextView.setText(str2);
        ViewUtils.styleText(themeColor, measureTextView, 12.0f);

        if (fontResId != 0) {
            measureTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the width is capped at the screen width.
        // The result becomes the fixed width of every label, which lines up the colons and values
        // in one column.
        int textWidth = ViewUtils.measureWidth(0, 0, measureTextView, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) measureTextView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x, Integer.MIN_VALUE));

        // First header goes to the header container, rows after it to the section container,
        // second header and everything after it to the footer container
        int sectionCount = 0;
        // Example: rows [D, H1, D, D, H2, D, H3] give H1 in the header container, the two D rows
        // in the section container, and H2, the last D and H3 in the footer container. The leading
        // D row is dropped, because no branch handles a data row while sectionCount is 0.
        for (int i3 = 0; i3 < updatedList.size(); i3++) {
            BioDataRow biodataRow2 = (BioDataRow) updatedList.get(i3);
            if (biodataRow2.type.equals("H") && sectionCount == 0) {
                addFieldRow(biodataRow2, headerContainer, textWidth);
                sectionCount++;
            } else if (biodataRow2.type.equals("H") && sectionCount == 1) {
                addFieldRow(biodataRow2, footerContainer, textWidth);
                sectionCount++;
            } else if (sectionCount == 1) {
                addFieldRow(biodataRow2, sectionContainer, textWidth);
            } else if (sectionCount == 2) {
                addFieldRow(biodataRow2, footerContainer, textWidth);
            }
        }

        // SRC_IN replaces the icon's pixel colors with the theme color and keeps the icon's alpha,
        // so its outline is kept.
        colorIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        // Lighter shade of the theme color for the second icon
        switch (themeColor) {
            case "#F44336":
                shadowColor = "#ff8a75";
                break;
            case "#E91E63":
                shadowColor = "#f97d94";
                break;
            case "#9C27B0":
                shadowColor = "#c176cb";
                break;
            case "#673AB7":
                shadowColor = "#9e7ad0";
                break;
            case "#3F51B5":
                shadowColor = "#8787ce";
                break;
            case "#2196F3":
                shadowColor = "#89b7f8";
                break;
            case "#03A9F4":
                shadowColor = "#87c5f8";
                break;
            case "#00BCD4":
                shadowColor = "#87c5f8";
                break;
            case "#009688":
                shadowColor = "#377d73";
                break;
            case "#4CAF50":
                shadowColor = "#639f61";
                break;
            case "#8BC34A":
                shadowColor = "#8daf62";
                break;
            case "#795548":
                shadowColor = "#a58a81";
                break;
            case "#607D8B":
                shadowColor = "#93a6b0";
                break;
            case "#FF5722":
                shadowColor = "#e1704a";
                break;
            case "#807300":
                shadowColor = "#6c6123";
                break;
            case "#000000":
                shadowColor = "#4e4e4e";
                break;
            case "#e68a00":
                shadowColor = "#c3833b";
                break;
        }

        // The font icon gets the lighter shade chosen above, or black when the theme color is not
        // in the table.
        fontIcon.setColorFilter(Color.parseColor(shadowColor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The int parameter is the label width in pixels computed in renderPreview. Header rows become
     * a bold label with an underline; every other row becomes a label, a colon and a value in one
     * horizontal line.
     */
    public final void addFieldRow(BioDataRow biodataRow, LinearLayout linearLayout, int i) {
        if (biodataRow.type.equals("H")) {
            TextView textView = new TextView(this);
            textView.setText(biodataRow.label);
            ViewUtils.styleTextWithTypeface(themeColor, textView, 12.0f, null, Typeface.BOLD);
            textView.setPadding(0, 10, 0, 0);

            if (fontResId != 0) {
                Typeface typeface = ResourcesCompat.getFont(getApplicationContext(), fontResId);
                textView.setTypeface(typeface, Typeface.BOLD);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(30, 15, 30, 0);
            textView.setLayoutParams(layoutParams);
            linearLayout.addView(textView);

            // A 2 px high view carrying the same label text, bold style and font, with a
            // wrap-content width, so its theme-colored background forms an underline about as wide
            // as the header text.
            TextView textView2 = new TextView(this);
            textView2.setHeight(2);
            textView2.setText(biodataRow.label);
            textView2.setBackgroundColor(Color.parseColor(themeColor));
            textView2.setTextSize(12.0f);
            textView2.setTypeface((Typeface) null, Typeface.BOLD);
            textView2.setPadding(0, 0, 0, 0);
            layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(30, 0, 30, 0);
            textView2.setLayoutParams(layoutParams);

            if (fontResId != 0) {
                Typeface typeface = ResourcesCompat.getFont(getApplicationContext(), fontResId);
                textView2.setTypeface(typeface, Typeface.BOLD);
            }
            linearLayout.addView(textView2);
            // Header rows stop here and take no value column.
            return;
        }
        String str = biodataRow.label;
        String str2 = biodataRow.value;

        LinearLayout linearLayout2 = new LinearLayout(getApplicationContext());
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView3 = new TextView(this);
        textView3.setText(str);
        // Setting both the minimum and maximum width fixes every label to the same width, so the
        // value columns line up across rows.
        textView3.setMaxWidth(i);
        textView3.setMinWidth(i);
        textView3.setTextColor(Color.parseColor("#000000"));
        textView3.setTextSize(12.0f);

        Typeface typeface2;
        if (fontResId != 0) {
            typeface2 = ResourcesCompat.getFont(getApplicationContext(), fontResId);
            textView3.setTypeface(typeface2);
        }

        TextView textView4 = new TextView(this);
        textView4.setText(": ");
        ViewUtils.styleText("#000000", textView4, 12.0f);

        if (fontResId != 0) {
            typeface2 = ResourcesCompat.getFont(getApplicationContext(), fontResId);
            textView4.setTypeface(typeface2);
        }

        TextView textView5 = new TextView(this);
        textView5.setText(str2);
        textView5.setTextColor(Color.parseColor("#000000"));
        textView5.setTextSize(12.0f);

        if (fontResId != 0) {
            typeface2 = ResourcesCompat.getFont(getApplicationContext(), fontResId);
            textView5.setTypeface(typeface2);
        }

        linearLayout2.addView(textView3);
        linearLayout2.addView(textView4);
        linearLayout2.addView(textView5);
        // Each data row is indented 30 px on both sides, with 5 px above it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(30, 5, 30, 0);
        linearLayout2.setLayoutParams(layoutParams);
        linearLayout.addView(linearLayout2);
    }

    public final void showOptionDialog(RelativeLayout relativeLayout) {
        // This variable holds the position preselected in the dialog, taken from the field that
        // matches the clicked layout. If no layout id matches, it stays 0 and the dialog has no
        // title.
        int textColor = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        if (relativeLayout.getId() == colorLayout.getId()) {
            builder.setTitle("Select Text Color");
            textColor = defaultTextColor;
        }

        if (relativeLayout.getId() == fontLayout.getId()) {
            builder.setTitle("Select Text Font");
            textColor = defaultFontIndex;
        }

        if (relativeLayout.getId() == shapeLayout.getId()) {
            builder.setTitle("Select Image Shape");
            textColor = shapeType;
        }

        if (relativeLayout.getId() == sizeLayout.getId()) {
            builder.setTitle("Select Image Size");
            textColor = defaultImageSize;
        }

        DialogRecyclerBinding dialogRecyclerBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        builder.setView(dialogRecyclerBinding.root);
        AlertDialog pickerDialog = builder.create();
        // The adapter is given the clicked layout and the template id; the selection callback is
        // also given the dialog itself.
        StyleOptionAdapter styleOptionAdapter = new StyleOptionAdapter(getApplicationContext(), relativeLayout, templateModel.id, (OnItemSelectedListener) new MultiTargetCallback(this, pickerDialog, 8));
        styleOptionAdapter.selectedPosition = textColor;
        dialogRecyclerBinding.recyclerView.setAdapter(styleOptionAdapter);
        // The scroll to the preselected position is posted, so it runs after the dialog's list has
        // laid out its items.
        dialogRecyclerBinding.recyclerView.post(new ScrollRunnable(dialogRecyclerBinding.recyclerView, textColor, 10));
        pickerDialog.setOnDismissListener(new DialogDismissListener(20));
        pickerDialog.show();
        WindowUtils.applyDialogWindow(pickerDialog.getWindow());
    }

    @Override
    public final void onDestroy() {
        // Ad views are destroyed before the superclass teardown runs.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (adManagerAdView != null) {
            adManagerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The shared offline flag is cleared first. Then only the ad view that already exists is
        // destroyed and loaded again into the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (bannerAdView != null) {
                bannerAdView.destroy();
                bannerAdView = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adPlaceholder);
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                adManagerAdView = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adPlaceholder);
            }
        }
    }

    @Override
    public final void onPause() {
        // Ads are paused before the superclass pause runs and resumed after the superclass resume,
        // the reverse order.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        if (adManagerAdView != null) {
            adManagerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        if (adManagerAdView != null) {
            adManagerAdView.resume();
        }
        // Only after returning from the edit screen are the record and items fetched again and the
        // preview rebuilt. Clearing the flag stops ordinary resumes from querying the database
        // again.
        if (needsRefresh) {
            currentBiodata = biodataDatabase.getBioData(biodataId);
            renderPreview();
            loadItems();
            needsRefresh = false;
        }
    }
}
