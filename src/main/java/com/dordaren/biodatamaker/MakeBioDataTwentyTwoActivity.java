/*
 * Builds an on-screen biodata preview from one stored record and lets the user restyle it and
 * export it. onCreate reads the record id and a template from the intent extras, loads the record
 * from BioDataDatabase, wires the click targets, then calls renderPreview and loadItems. onResume
 * repeats this after the edit screen when refreshOnResume is set. renderPreview parses the
 * record's three JSON row lists and hands each row to addRow. A row goes to the left or right
 * column by comparing measured heights against the bottom column. Style state such as themeColor,
 * shapeType and fontId lives in fields that every render reads, and ad views follow the activity
 * lifecycle.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.core.ActivityMakeBioDataTwentyTwoBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BiodataMaker;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.ClickActionListener;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
import app.core.OnItemSelectedListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import app.core.PostLayoutTask;
import app.core.ActionDispatcher;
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
 * The activity is its own click listener: onClick routes the share and download buttons and the
 * four option layouts that onCreate registers.
 */
public class MakeBioDataTwentyTwoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Compared with fontId to mean "no font chosen", and used as the starting dialog selection
     * when no option layout matches.
     */
    public static final int ZERO = 0;
    public ActivityMakeBioDataTwentyTwoBinding binding;

    public LinearLayout leftColumn;
    public LinearLayout rightColumn;
    public LinearLayout bottomColumn;
    /**
     * Stays 0 when the intent carries no "ID" extra; loadItems treats 0 as "no record" and hides
     * the item list without touching the database.
     */
    public long biodataId;

    public BioData biodata;
    public BioDataDatabase dbHelper;
    public BioDataTemplate template;

    public RelativeLayout fontLayout;
    public RelativeLayout colourLayout;
    public RelativeLayout imageLayout;
    public RelativeLayout imageSizeLayout;

    public MaterialButton downloadButton;

    public AdView bannerAd;
    public AdManagerAdView adManagerAd;

    /**
     * Parsed with Color.parseColor on every render, so it must stay in a form parseColor accepts;
     * onCreate replaces it for templates 302 and 304.
     */
    public String themeColor = "#4C5C13";
    /**
     * 0 hides the image, 1 reapplies the shape model captured in onCreate, 2 sets square corners,
     * 3 sets corner radius 25. It is also the starting position of the image shape dialog.
     */
    public int shapeType = 1;
    public int fontId = R.font.roboto_regular;
    public int styleIndex = 0;
    /**
     * When true, renderPreview copies themeColor into template.strokeColor, so the image border
     * follows the text colour; otherwise the template's own stroke colour is used.
     */
    public Boolean useThemeColor = false;
    /**
     * Set just before the edit screen is launched, so the next onResume reloads the record and
     * re-renders once, then clears it.
     */
    public boolean refreshOnResume = false;
    /**
     * -1 means nothing is saved. It holds the user's shape while the record has no image, so the
     * shape can be restored when an image path appears again.
     */
    public int savedShapeType = -1;

    /**
     * Registered at construction, since the Activity Result API needs registration before the
     * activity starts; onCreate hands it to the item adapter.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(8, this));
    public ShapeableImageView previewImage;
    public ShapeAppearanceModel shapeModel;
    /**
     * The same list object is shared with the adapter, so loadItems clears and refills it in place
     * rather than replacing it.
     */
    public ArrayList items;
    public BioDataAdapter adapter;
    /**
     * Starting selections for the colour and size dialogs; onCreate changes the colour index for
     * templates 302 and 304.
     */
    public int defaultColourIndex = 12;
    public int defaultSizeIndex = 1;

    /**
     * Returns the height a view wants for the screen width, without waiting for a layout pass.
     * This lets renderPreview and addRow compare columns while they are still being filled in the
     * same call. It measures the view itself, so the view's measured size is updated as a side
     * effect.
     */
    public static int measureViewHeight(View view) {
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);

        // Calculate screen width from display metrics
        int screenWidth = DisplayUtils.getDisplaySize(windowManager.getDefaultDisplay()).x;

        // AT_MOST caps the width at the screen width while letting narrower content stay narrow,
        // so wrapped text lines count toward the height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);

        // For height, use UNSPECIFIED to allow the view to size itself
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * Reloads the item list for biodataId and shows the container only when at least one item
     * comes back. An id of 0 skips the database and hides the container.
     */
    public final void loadItems() {
        if (biodataId != 0) {
            BioDataDatabase dbHelper = BioDataDatabase.getInstance(MakeBioDataTwentyTwoActivity.this);
            items.clear();
            items.addAll(dbHelper.getItems(biodataId));
            adapter.notifyDataSetChanged();

            if (!items.isEmpty()) {
                this.binding.content.contentLayout.containerLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.content.contentLayout.containerLayout.setVisibility(View.GONE);
            }
        } else {
            this.binding.content.contentLayout.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the preview from the current fields and the record, so it can be called again after
     * any style change or edit. The left and right columns are cleared first. bottomColumn is not
     * cleared and serves as the height reference for placement.
     */
    public final void renderPreview() {
        // Example: shapeType is 3 and the image is removed, so savedShapeType becomes 3 and
        // shapeType 0. Further renders without an image keep the saved 3. When an image returns,
        // shapeType goes back to 3 and savedShapeType resets to -1.
        if (biodata.imagePath.equals("")) {
            if (savedShapeType == -1) {
                savedShapeType = shapeType;  // Save the current shape type
            }
            shapeType = 0;  // Set to "None"
        } else if (savedShapeType != -1) {
            shapeType = savedShapeType; // Restore the saved shape type
            savedShapeType = -1;  // Reset the saved shape type
        }

        // Clearing before refilling keeps repeated renders from stacking duplicate rows.
        leftColumn.removeAllViews();
        rightColumn.removeAllViews();
        Glide.with(this).load(R.drawable.img_template_twenty_two_background).into(binding.content.backgroundImage);

        if (shapeType == 0) {
            previewImage.setVisibility(View.GONE);
        } else if (shapeType == 1) {
            previewImage.setShapeAppearanceModel(shapeModel);
            previewImage.setVisibility(View.VISIBLE);
        } else if (shapeType == 2) {
            ViewUtils.setCornerRadius(previewImage, 0);
            previewImage.setVisibility(View.VISIBLE);
        } else if (shapeType == 3) {
            ViewUtils.setCornerRadius(previewImage, 25);
            previewImage.setVisibility(View.VISIBLE);
        }

        // Both branches set the border colour. Only the second overwrites template.strokeColor, so
        // after it runs the template keeps the theme colour for later renders.
        if (!useThemeColor) {
            int themeColor = Color.parseColor(template.strokeColor);
            previewImage.setStrokeColor(ColorStateList.valueOf(themeColor));
        } else {
            template.strokeColor = themeColor;
            int tc = Color.parseColor(template.strokeColor);
            previewImage.setStrokeColor(ColorStateList.valueOf(tc));
        }

        if (this.biodata.imagePath != null && !this.biodata.imagePath.equals("")) {
            try {
                RequestOptions requestOptions = new RequestOptions();
                // The image is requested with DiskCacheStrategy.NONE, so each render loads it again
                // instead of reusing a cached copy. A load that throws is dropped, and the preview
                // shows without a picture.
                requestOptions = requestOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE);
                requestOptions = requestOptions.autoClone();
                Glide.with(this).load(this.biodata.imagePath).apply(requestOptions).into(previewImage);
            } catch (Exception ignored) {
            }
        }

        // Forces the image view to redraw with the new shape and stroke settings.
        previewImage.destroyDrawingCache();
        previewImage.invalidate();
        previewImage.refreshDrawableState();

        // The TypeToken keeps the generic element type, so Gson builds BioDataRow objects instead
        // of untyped maps for each stored JSON list.
        Gson gson = ViewUtils.createGson(this.previewImage);
        Type type = new TypeToken<ArrayList<BioDataRow>>() {
        }.getType();
        java.util.ArrayList<BioDataRow> personalDetails = (ArrayList) gson.fromJson(biodata.personalDetails, type);
        java.util.ArrayList<BioDataRow> familyDetails = (ArrayList) gson.fromJson(biodata.familyDetails, type);
        java.util.ArrayList<BioDataRow> otherDetails = (ArrayList) gson.fromJson(biodata.otherDetails, type);
        java.util.ArrayList<BioDataRow> combinedRows = new ArrayList<>();
        //personal
        if (personalDetails.size() > 1) {
            combinedRows.addAll(personalDetails);
        }
        //family
        if (familyDetails.size() > 1) {
            combinedRows.addAll(familyDetails);
        }
        //other
        if (otherDetails.size() > 1) {
            combinedRows.addAll(otherDetails);
        }
        // longestPhrase ends as the character count of the longest label among rows of type "D";
        // header rows of type "H" are not counted.
        int longestPhrase = 0;
        for (int index = 0; index < combinedRows.size(); index++) {
            BioDataRow row = combinedRows.get(index);
            if (row.label.length() > longestPhrase && row.type.equals("D")) {
                longestPhrase = row.label.length();
            }
        }

        // The label width is estimated by measuring a string of as many 'A' characters as the
        // longest label, styled like the rows with themeColor, size 12 and the chosen font.
        // Example: a longest label of 12 characters gives "AAAAAAAAAAAA".
        TextView textView = new TextView(this);
        //longest text width measurement
        String longestString = "";
        for (int index = 0; index < longestPhrase; index++) {
            longestString = StringUtils.concat(longestString, "A");
        }
        textView.setText(longestString);
        ViewUtils.styleText(themeColor, textView, 12);
        if (fontId != 0) {
            textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
        }
        // Integer.MIN_VALUE is the bit pattern of MeasureSpec.AT_MOST, so the text may be measured
        // up to the full screen width.
        int labelWidth = ViewUtils.measureWidth(0, 0, textView, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) textView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x, Integer.MIN_VALUE));
        Boolean moveToRight = false;
        // Both columns are measured again on each iteration, so each placement reflects the rows
        // already added, including a header that addRow moved.
        for (int index = 0; index < combinedRows.size(); index++) {
            BioDataRow bioDataRow = combinedRows.get(index);
            int currentHeightLeftColumn = measureViewHeight(leftColumn);
            int currentHeightRightColumn = measureViewHeight(bottomColumn);

            // A row goes to the left column only while the left column measures shorter than the
            // bottom column and the right column is empty (a header addRow moved there takes the
            // rows after it along). Once it doesn't, moveToRight stays true, so every later row
            // goes to the right column even if the left column would have room again.
            if (!moveToRight && rightColumn.getChildCount() == 0 && (currentHeightLeftColumn < currentHeightRightColumn)) {
                addRow(bioDataRow, leftColumn, labelWidth);
            } else {
                moveToRight = true;
                addRow(bioDataRow, rightColumn, labelWidth);
            }
        }

        // SRC_IN keeps the logo's alpha and replaces its colour with the theme colour.
        int color = Color.parseColor(themeColor);
        binding.content.logoView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Turns one row into views in the given layout. Rows of type "H" become a bold, all-caps
     * header preceded by a 10-pixel spacer. Any other type becomes a single "label : value" text
     * line.
     */
    public final void addRow(BioDataRow bioDataRow, LinearLayout layout, int labelWidth) {
        if (bioDataRow.type.equals("H")) {
            TextView textView = new TextView(MakeBioDataTwentyTwoActivity.this);
            textView.setText(bioDataRow.label);
            textView.setTextSize(12);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setAllCaps(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            textView.setLayoutParams(layoutParams);

            //template specific
            if (template.id == 304) {
                Drawable drawable = this.getDrawable(R.drawable.rounded_corner_header);
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, Color.parseColor(themeColor));
                    textView.setBackground(drawable);
                }
                textView.setPadding(30, 10, 30, 10);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textView.setTextColor(Color.parseColor(themeColor));
            }

            // Passing Typeface.BOLD again keeps the header bold when the chosen font replaces the
            // earlier bold default typeface.
            if (fontId != ZERO) {
                textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId), Typeface.BOLD);
            }

            //spacer
            View spaceView = new View(MakeBioDataTwentyTwoActivity.this);
            LinearLayout.LayoutParams spacerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    10);
            spaceView.setLayoutParams(spacerLayoutParams);


            // The spacer goes in first so it sits above the header.
            layout.addView(spaceView);
            layout.addView(textView);
            //placement
            boolean moveHeaderToRight = false;
            // A header that leaves the left column at least as tall as the bottom column is moved
            // to the right column. renderPreview then sends the rows after it right too, so the
            // header stays with the rows under it. The spacer stays in the left column.
            if (layout.getId() == leftColumn.getId()) {
                int currentHeightLeftColumn = measureViewHeight(leftColumn);
                int currentHeightRightColumn = measureViewHeight(bottomColumn);
                if (currentHeightLeftColumn >= currentHeightRightColumn) {
                    moveHeaderToRight = true;
                }
                if (moveHeaderToRight) {
                    layout.removeView(textView);
                    rightColumn.addView(textView);
                }
            }

        } else {
            // Detail rows get 5 pixels of vertical padding and the same colour, size and font as
            // the label-width probe in renderPreview.
            String _label = bioDataRow.label;
            TextView textView = new TextView(MakeBioDataTwentyTwoActivity.this);
            StringBuilder _labelWithDivider = DisplayUtils.concat(_label, " : ");
            String labelNdValue = bioDataRow.value;
            DisplayUtils.setLabelText(_labelWithDivider, labelNdValue, textView);
            ViewUtils.styleText(themeColor, textView, 12);
            textView.setPadding(0, 5, 0, 5);

            if (fontId != ZERO) {
                textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            }
            layout.addView(textView);
        }

    }


    /**
     * One dialog serves all four options. The tapped layout is matched by id against the four
     * option layouts to pick the title and the starting selection. The font position is looked up
     * through the adapter from fontId, because the font is held as a resource id rather than a
     * list index.
     */
    public final void showOptionDialog(RelativeLayout relativeLayout) {

        int selectedPosition = ZERO;
        AlertDialog.Builder builder = new AlertDialog.Builder(MakeBioDataTwentyTwoActivity.this);
        if (relativeLayout.getId() == colourLayout.getId()) {
            builder.setTitle("Select Text Color");
            selectedPosition = defaultColourIndex;
        }
        if (relativeLayout.getId() == imageLayout.getId()) {
            builder.setTitle("Select Image Shape");
            selectedPosition = shapeType;
        }
        if (relativeLayout.getId() == imageSizeLayout.getId()) {
            builder.setTitle("Select Image Size");
            selectedPosition = defaultSizeIndex;
        }
        if (relativeLayout.getId() == fontLayout.getId()) {
            builder.setTitle("Select Text Font");
        }

        DialogRecyclerBinding recyclerBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(MakeBioDataTwentyTwoActivity.this), R.layout.item_dialog_recycleview, null, false);
        builder.setView(recyclerBinding.root);
        AlertDialog dialog = builder.create();

        // The adapter receives the tapped layout and the template id, and the dialog itself is
        // handed to the MultiTargetCallback along with this activity as the selection listener.
        StyleOptionAdapter adapter = new StyleOptionAdapter(getApplicationContext(), relativeLayout, template.id, (OnItemSelectedListener) new MultiTargetCallback(this, dialog, 22));
        if (relativeLayout.getId() == fontLayout.getId()) {
            selectedPosition = adapter.findPositionByValue(fontId);
        }
        adapter.selectedPosition = selectedPosition;

        // Set up RecyclerView
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        recyclerView.setAdapter(adapter);

        // Posting the scroll lets it run after the RecyclerView has its adapter and a layout pass,
        // so the selected position can be brought into view.
        recyclerView.post(new ScrollRunnable(recyclerView, selectedPosition, 24));
        dialog.setOnDismissListener(new DialogDismissListener(4));
        dialog.show();

        // The window adjustment is applied after show(), once the dialog's window is in use.
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    @Override
    public void onClick(View view) {
        // Share exports the preview card as "image" and download exports it as "pdf". Both run
        // only when PermissionUtils.hasPermission returns true; otherwise the click does nothing
        // here.
        int id = view.getId();
        if (id == R.id.btnShare) {
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "image", binding.content.previewCard,
                        template.id + "", biodataId);
            }

        } else if (id == R.id.btnDownload) {
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "pdf", this.binding.content.previewCard,
                        template.id + "", biodataId);
            }
        } else if (id == R.id.RRActionColourChange) {
            showOptionDialog(colourLayout);
        } else if (id == R.id.RRActionFontChange) {
            showOptionDialog(fontLayout);
        } else if (id == R.id.RRActionImage) {
            showOptionDialog(imageLayout);
        } else if (id == R.id.RRActionImageSizeChange) {
            showOptionDialog(imageSizeLayout);
        }
    }

    /**
     * The order matters: renderPreview needs the template, the record, the three columns,
     * previewImage and shapeModel set first, and loadItems needs the adapter and items list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive sticky mode hides the navigation bar until the user swipes, and it is used
        // only when AppConfig.fullScreen is set.
        if (app.core.AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        binding = (ActivityMakeBioDataTwentyTwoBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_twenty_two, null, false);
        setContentView(binding.getRoot());

        //toolbar
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        toolbar.setTitle("Preview Biodata");
        toolbar.setNavigationOnClickListener(new NavigationClickListener(29, this));

        //theme
        ThemeHelper.applyTheme(this);

        // The id is read only when the "ID" key is present; otherwise biodataId stays 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("ID")) {
                this.biodataId = getIntent().getExtras().getLong("ID");
            }
        }

        if (getIntent().getExtras() != null) {
            // The template comes from the "model_template" extra, and later code reads template.id
            // and its fields directly.
            this.template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        this.dbHelper = BioDataDatabase.getInstance(MakeBioDataTwentyTwoActivity.this);
        this.biodata = dbHelper.getBioData(this.biodataId);

        this.leftColumn = this.binding.content.leftColumn;
        this.rightColumn = this.binding.content.rightColumn;
        this.bottomColumn = this.binding.content.bottomColumn;
        this.previewImage = this.binding.content.previewImage;
        // The shape model from the layout is kept so that shapeType 1 can restore it after shapes
        // 2 or 3 have changed the corners.
        this.shapeModel = previewImage.getShapeAppearanceModel();
        previewImage.post(new PostLayoutTask(12, this));

        this.downloadButton = this.binding.content.shareBinding.downloadButton;
        this.binding.content.shareBinding.shareButton.setOnClickListener(this);
        this.downloadButton.setOnClickListener(this);

        imageLayout = this.binding.content.contentLayout.leftLayout;
        colourLayout = this.binding.content.contentLayout.topLayout;
        fontLayout = this.binding.content.contentLayout.bottomLayout;
        imageSizeLayout = this.binding.content.contentLayout.rightLayout;

        imageLayout.setOnClickListener(this);
        colourLayout.setOnClickListener(this);
        fontLayout.setOnClickListener(this);
        imageSizeLayout.setOnClickListener(this);

        //temp specific
        if (this.template.id == 302) {
            this.themeColor = "#4C5C13";
            this.defaultColourIndex = 13;
        } else if (this.template.id == 304) {
            this.themeColor = "#005D9B";
            this.defaultColourIndex = 8;
            this.binding.content.scrollArea.setPadding(150, 200, 150, 250);
        }
        this.binding.content.logoView.setImageDrawable(AppCompatResources.getDrawable(this, this.template.backgroundRes));


        // The adapter shares this list and is given the activity-result launcher before it is
        // attached to the RecyclerView.
        items = new ArrayList();
        adapter = new BioDataAdapter(items, this);
        adapter.launcher = activityLauncher;
        ViewUtils.setupRecyclerView(0, binding.content.contentLayout.recyclerView);
        binding.content.contentLayout.recyclerView.setAdapter(adapter);
        binding.content.shareBinding.extraButton.setOnClickListener(new ClickActionListener(3, this));

        // The preview is rendered before the item list loads, both using the record fetched above.
        renderPreview();
        loadItems();

        // Only one ad view is created, chosen by AppConfig.adNetwork. The other field stays null,
        // and the lifecycle methods check both.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerAd = AdLoader2.loadAdManagerView(this, this.binding.content.adContainer, this.binding.content.adSize);
        } else {
            bannerAd = AdLoader2.loadAdView(this, this.binding.content.adContainer, this.binding.content.adSize);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    /**
     * Ad views are destroyed before super.onDestroy(); each one is checked because only one of
     * them is ever created.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (adManagerAd != null) {
            adManagerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        }
        // Hands the current record to SupportUtils for sharing, using the record as last loaded.
        if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, biodata);
            return true;
        }

        // Opens the manage screen for the same id. refreshOnResume is set before launching, so
        // coming back re-reads the record and re-renders.
        if (id == R.id.action_edit) {
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", this.biodataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            refreshOnResume = true;
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Whichever ad view exists is paused before super.onPause().
     */
    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (adManagerAd != null) {
            adManagerAd.pause();
        }
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();

        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (adManagerAd != null) {
            adManagerAd.resume();
        }

        // The record is read again from the database, since edits made on the manage screen are
        // stored there rather than in this object.
        if (refreshOnResume) {
            this.biodata = dbHelper.getBioData(this.biodataId);
            renderPreview();
            loadItems();
            refreshOnResume = false;
        }
    }

    /**
     * When the static SupportUtils.isOffline flag is set, it is cleared and the existing ad view
     * is destroyed and loaded again into the same container. Clearing it first means a later
     * onStart reloads only if the flag has been set again.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (bannerAd != null) {
                bannerAd.destroy();
                bannerAd = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adSize);
            }
            if (adManagerAd != null) {
                adManagerAd.destroy();
                adManagerAd = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adSize);
            }
        }
    }

}
