/*
 * Renders a read-only preview of one stored biodata record and lets the user restyle, edit, share
 * or download it. onCreate reads the record id and template from the intent, loads the record,
 * wires the views, then calls renderPreview and refreshItems. renderPreview rebuilds the header,
 * photo and label/value rows from the record's three JSON sections, using the shared style fields
 * colorHex, fontResId and shapeType. Style changes go through showOptionDialog. Edits go through
 * BioDataManageActivity and are picked up in onResume through needsRefresh. One of two banner ad
 * views is created in onCreate and is paused, resumed, reloaded or destroyed with the lifecycle.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ShareTextClickListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.ActionDispatcher;
import app.core.ActivityMakeBioDataThreeBinding;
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
import app.core.NavigationClickListener;
import app.core.OnItemSelectedListener;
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

/**
 * Handles clicks for the four style option layouts and for the share and download buttons through
 * a single onClick.
 */
public class MakeBioDataThreeActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMakeBioDataThreeBinding binding;
    public BioDataDatabase dbHelper;
    public BioData bioData;
    public LinearLayout detailsContainer;
    public TextView titleView;
    public ShapeableImageView photoView;
    public LinearLayout headerContainer;
    public LinearLayout contentContainer;
    public ConstraintLayout rootLayout;
    /**
     * Parsed with Color.parseColor on every render, so it must stay a valid color string. It
     * colors the root and content backgrounds and is passed to every styled text.
     */
    public String colorHex = "#673AB7";
    /**
     * 0 hides the photo, 1 restores shapeModel, 2 gives square corners and 3 a 25 radius.
     * renderPreview leaves the photo shape untouched for any other value. The value also serves as
     * the preselected row in the shape dialog.
     */
    public int shapeType = 1;
    /**
     * Captured in onCreate before renderPreview changes any corner, so shape 1 can bring back the
     * shape defined in the layout.
     */
    public ShapeAppearanceModel shapeModel;
    /**
     * Stays 0 when the intent has no "ID" extra; refreshItems then hides the item container.
     */
    public long templateId;
    public RelativeLayout fontLayout, colorLayout, shapeLayout, sizeLayout;
    /**
     * The adapter holds this same instance, so refreshItems clears and refills it in place instead
     * of handing the adapter a new list.
     */
    public ArrayList items;
    public BioDataAdapter adapter;
    public MaterialButton downloadButton;

    /**
     * Reused as the argument to setupRecyclerView and ActionDispatcher and as the start value of
     * selectionIndex.
     */
    public static final int initialValue = 0;
    /**
     * 0 means no font: each text setup below skips setTypeface and keeps the default face.
     */
    public int fontResId = R.font.fira_sans;
    public BioDataTemplate template;
    public int selectionIndex = initialValue;
    /**
     * Raised just before BioDataManageActivity starts, so the next onResume reloads and redraws
     * once, then clears it.
     */
    public boolean needsRefresh = false;
    /**
     * -1 means no shape is being held back.
     */
    public int savedShapeType = -1; // Temporarily store the shapeType
    public AdView bannerAd;
    public AdManagerAdView adManagerBannerAd;

    public final void refreshItems() {
        // items and adapter must already exist, so this runs only after onCreate has built them.
        if (templateId != 0) {
            BioDataDatabase db = BioDataDatabase.getInstance(this);
            items.clear();
            items.addAll(db.getItems(templateId));
            adapter.notifyDataSetChanged();

            // An empty result hides the container, as a templateId of 0 does.
            if (!items.isEmpty()) {
                binding.content.contentBinding.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.content.contentBinding.containerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.content.contentBinding.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Preselected position in the text color dialog.
     */
    public int textColorIndex = 4;

    /**
     * Preselected position in the image size dialog.
     */
    public int imageSizeIndex = 1;

    /**
     * Picks the dialog title and the preselected row by comparing the given view's id with each of
     * the four layouts. The position starts at 0 and is then taken from textColorIndex, shapeType
     * or imageSizeIndex. For example, opening the shape dialog while shapeType is 3 preselects and
     * scrolls to row 3.
     */
    public final void showOptionDialog(RelativeLayout view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MakeBioDataThreeActivity.this);
        int selectedColor;

        if (view.getId() == colorLayout.getId()) {
            builder.setTitle("Select Text Color");
            selectedColor = textColorIndex;
        } else {
            selectedColor = 0;
        }
        if (view.getId() == shapeLayout.getId()) {
            builder.setTitle("Select Image Shape");
            selectedColor = shapeType;
        }
        if (view.getId() == sizeLayout.getId()) {
            builder.setTitle("Select Image Size");
            selectedColor = imageSizeIndex;
        }
        if (view.getId() == fontLayout.getId()) {
            builder.setTitle("Select Text Font");
        }

        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(MakeBioDataThreeActivity.this), R.layout.item_dialog_recycleview, null, false);
        builder.setView(dialogBinding.root);

        final AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(26));

        StyleOptionAdapter optionAdapter = new StyleOptionAdapter(
                getApplicationContext(),
                view,
                template.id,
                (OnItemSelectedListener) new MultiTargetCallback(this, dialog, 14)
        );
        // The font position depends on the adapter's own option list, so it is looked up only
        // after the adapter is built, replacing the 0 set earlier.
        if (view.getId() == fontLayout.getId()) {
            selectedColor = optionAdapter.findPositionByValue(fontResId);
        }
        optionAdapter.selectedPosition = selectedColor;
        dialogBinding.recyclerView.setAdapter(optionAdapter);
        // Posted rather than run at once, so the scroll is queued after the adapter has just been
        // attached.
        dialogBinding.recyclerView.post(new ScrollRunnable(dialogBinding.recyclerView, selectedColor, 16));

        dialog.show();
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    @Override
    public void onClick(View v) {
        // Routes each style layout to its dialog by id; an id that matches nothing has no effect.
        int id = v.getId();
        if (id == R.id.RRActionFontChange) {
            showOptionDialog(fontLayout);
        } else if (id == R.id.RRActionImageSizeChange) {
            showOptionDialog(sizeLayout);
        } else if (id == R.id.RRActionImage) {
            showOptionDialog(shapeLayout);
        } else if (id == R.id.RRActionColourChange) {
            showOptionDialog(colorLayout);
        } else if (id == R.id.btnShare) {
            // Share and download do nothing when PermissionUtils.hasPermission returns false.
            // Otherwise a BiodataMaker is created with "image" or "pdf", the card view, the
            // template id as text and the record id, and the instance is not kept.
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "image", binding.content.cardView, template.id + "", templateId);
            }
        } else if (id == R.id.btnDownload) {
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "pdf", binding.content.cardView, template.id + "", templateId);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // The binding is inflated first because every view field below is read from it.
        binding = (ActivityMakeBioDataThreeBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_three, null, false);
        setContentView(binding.root);

        setSupportActionBar(binding.toolbar);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        toolbar.setTitle("Preview Biodata");
        toolbar.setNavigationOnClickListener(new NavigationClickListener(21, this));
        ThemeHelper.applyTheme(this);

        // "ID" is optional; without it templateId stays 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("ID")) {
                templateId = getIntent().getExtras().getLong("ID");
            }
        }

        if (getIntent().getExtras() != null) {
            // The template is read only when the intent carries extras. Its id is later used by
            // the option dialogs and by share and download.
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }
        dbHelper = BioDataDatabase.getInstance(this);
        // Loaded before renderPreview, which reads bioData directly.
        bioData = dbHelper.getBioData(templateId);

        detailsContainer = binding.content.detailsContainer;
        contentContainer = binding.content.contentContainer;
        titleView = binding.content.titleView;
        headerContainer = binding.content.headerContainer;
        rootLayout = binding.content.rootLayout;
        photoView = binding.content.photoView;
        // Taken here, before any render, so it holds the photo's shape exactly as defined in the
        // layout.
        shapeModel = photoView.getShapeAppearanceModel();
        photoView.post(new PostLayoutTask(6, this));

        downloadButton = binding.content.shareBinding.downloadButton;
        shapeLayout = binding.content.contentBinding.leftLayout;
        colorLayout = binding.content.contentBinding.topLayout;
        fontLayout = binding.content.contentBinding.bottomLayout;
        sizeLayout = binding.content.contentBinding.rightLayout;

        binding.content.shareBinding.shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        shapeLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        fontLayout.setOnClickListener(this);
        sizeLayout.setOnClickListener(this);

        items = new ArrayList<>();
        adapter = new BioDataAdapter(items, this);
        // activityLauncher is already registered by its field initializer, so the adapter can be
        // handed it here.
        adapter.launcher = activityLauncher;
        ViewUtils.setupRecyclerView(initialValue, binding.content.contentBinding.recyclerView);
        binding.content.contentBinding.recyclerView.setAdapter(adapter);

        binding.content.shareBinding.extraButton.setOnClickListener(new ShareTextClickListener(25, this));

        // Preview Biodata
        renderPreview();
        // Fills the item list only after the adapter is set on the RecyclerView, then shows or
        // hides its container.
        refreshItems();

        // Only one of the two ad fields is assigned here, depending on AppConfig.adNetwork, so
        // every lifecycle method null-checks both.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerBannerAd = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adSize);
        } else {
            bannerAd = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adSize);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each handled item returns true to consume the event; anything else goes to the
        // superclass.
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, bioData);
            return true;
        } else if (id == R.id.action_edit) {
            Intent i = new Intent(this, BioDataManageActivity.class);
            i.putExtra("ID", templateId);
            i.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            // Set before startActivity so the flag is already raised when this activity resumes
            // after the edit screen closes.
            needsRefresh = true;
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Ads are released before super.onDestroy. Either field may be null, since only one ad
        // type is loaded.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (adManagerBannerAd != null) {
            adManagerBannerAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Ads pause before the activity pauses; they resume only after super.onResume.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (adManagerBannerAd != null) {
            adManagerBannerAd.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (adManagerBannerAd != null) {
            adManagerBannerAd.resume();
        }

        if (needsRefresh) {
            // bioData is reloaded before renderPreview because renderPreview reads it. The flag is
            // cleared afterwards so later resumes skip the reload.
            bioData = dbHelper.getBioData(templateId);
            refreshItems();
            renderPreview();
            needsRefresh = false;
        }
    }

    /**
     * Rebuilds the whole preview from bioData and the style fields. Both containers are emptied
     * first, so calling it again, as onResume does, does not stack duplicate views.
     */
    public final void renderPreview() {
        headerContainer.removeAllViews();
        detailsContainer.removeAllViews();
        List<BioDataRow> listToPrint;

        // With no image, the photo is hidden by forcing shapeType to 0; once an image exists, the
        // held shape comes back. For example, shapeType 3 with no image gives savedShapeType 3 and
        // shapeType 0. After an image is added and the preview re-renders, shapeType is 3 again
        // and savedShapeType is -1.
        if (bioData.imagePath.equals("")) {
            // Keep the first saved shape so repeated renders without an image don't lose it
            if (savedShapeType == -1) {
                savedShapeType = shapeType;
            }
            shapeType = 0;
        }else {
            if (savedShapeType != -1){
                shapeType = savedShapeType;
                savedShapeType = -1;
            }
        }

        String heading = bioData.centerHeader;
        // A non-empty centerHeader becomes the first line of the details, bold and centered.
        if (heading.length() != 0) {
            TextView centerText = new TextView(this);
            centerText.setText(heading);
            ViewUtils.styleTextWithTypeface(colorHex, centerText, 14, null, 1);
            centerText.setGravity(Gravity.CENTER);
            centerText.setPadding(0, 10, 0, 10);
            if (fontResId != 0) {
                centerText.setTypeface(ResourcesCompat.getFont(
                        MakeBioDataThreeActivity.this.getApplicationContext(),
                        fontResId
                ), Typeface.BOLD);
            }
            detailsContainer.addView(centerText);
        }

        // Set background color
        rootLayout.setBackgroundColor(Color.parseColor(colorHex));

        // Handle shape type
        if (shapeType == 0) {
            // Shape 0 only hides the photo; the image below is still loaded into it when a path
            // exists.
            photoView.setVisibility(View.GONE);
        } else if (shapeType == 1) {
            // Keep existing full shape model
            photoView.setShapeAppearanceModel(shapeModel);
            photoView.setVisibility(View.VISIBLE);
        } else if (shapeType == 2) {
            ViewUtils.setCornerRadius(photoView, 0.0f);
            photoView.setVisibility(View.VISIBLE);
        } else if (shapeType == 3) {
            ViewUtils.setCornerRadius(photoView, 25.0f);
            photoView.setVisibility(View.VISIBLE);
        }

        // White border
        int whiteColor = Color.parseColor("#FFFFFF");
        // Every shape gets a white stroke color, including the hidden one.
        photoView.setStrokeColor(ColorStateList.valueOf(whiteColor));

        // Load image
        if (bioData.imagePath != null && !bioData.imagePath.equals("")) {
            // The disk cache strategy is NONE, so Glide neither writes nor reads a disk-cached
            // copy of this image.
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .autoClone();
                Glide.with(this)
                        .load(bioData.imagePath)
                        .apply(requestOptions)
                        .into(photoView);
            } catch (Exception e) {
                // Image loading failures are ignored
            }
        }

        // Drops and rebuilds the photo's drawing cache and requests a redraw, so the new shape and
        // stroke show at once.
        photoView.destroyDrawingCache();
        photoView.invalidate();
        photoView.refreshDrawableState();
        photoView.buildDrawingCache();

        contentContainer.setBackgroundColor(Color.parseColor(colorHex));

        Gson infoH = new Gson();
        // Each of the three sections is stored as a JSON array of BioDataRow and parsed with Gson.
        ArrayList<BioDataRow> pInfoList = (ArrayList<BioDataRow>) infoH.fromJson(bioData.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> fInfoList = (ArrayList<BioDataRow>) infoH.fromJson(bioData.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> oInfoList = (ArrayList<BioDataRow>) infoH.fromJson(bioData.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());

        listToPrint = new ArrayList<>();

        // A section with zero or one row adds nothing. For example, a family section holding a
        // single row is left out of the preview entirely.
        if (pInfoList.size() > 1) listToPrint.addAll(pInfoList);
        if (fInfoList.size() > 1) listToPrint.addAll(fInfoList);
        if (oInfoList.size() > 1) listToPrint.addAll(oInfoList);

        // Find the longest key among data rows
        int maxLengthKey = 0;
        // Only type "D" rows count. For example, the labels "Name" and "Date of Birth" give 13,
        // while a longer "H" heading is ignored.
        for (int i = 0; i < listToPrint.size(); i++) {
            BioDataRow row = listToPrint.get(i);
            if (row.label.length() > maxLengthKey && row.type.equals("D")) {
                maxLengthKey = row.label.length();
            }
        }

        TextView test = new TextView(MakeBioDataThreeActivity.this);
        String sizeTxt = "";
        // The label column width comes from measuring a run of capital "A" as long as the longest
        // label, in the labels' size and font; with maxLengthKey 13 that is 13 letters. With no
        // "D" rows the text is empty and keyWidth covers only the view's padding.
        for (int j = 0; j < maxLengthKey; j++) {
            sizeTxt = StringUtils.concat(sizeTxt, "A");
        }
        test.setText(sizeTxt);

        ViewUtils.styleText(colorHex, test, 12);
        if (fontResId != 0) {
            test.setTypeface(ResourcesCompat.getFont(
                    MakeBioDataThreeActivity.this.getApplicationContext(), fontResId
            ));
        }

        WindowManager wm = (WindowManager) test.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point displayDimensions = DisplayUtils.getDisplaySize(wm.getDefaultDisplay());
        int width = displayDimensions.x;
        // Width is capped at the display width and height is unconstrained, so the measured label
        // width is bounded by the screen.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        test.measure(measuredWidth, measuredHeight);
        int keyWidth = test.getMeasuredWidth();

        for (int i = 0; i < listToPrint.size(); i++) {

            Object object = listToPrint.get(i);
            String type = ((BioDataRow) object).type;
            String key = ((BioDataRow) object).label;
            String value = ((BioDataRow) object).value;

            if (i == 1) { // Second Item
                // The second row of the combined list becomes the title only for shapes 1 and 2,
                // and is then skipped. With shape 0 or 3 it is drawn as an ordinary row.
                if (shapeType == 1 || shapeType == 2) {
                    // Show the second row's value as the centered title
                    titleView.setText(value);
                    titleView.setGravity(Gravity.CENTER);
                    if (fontResId != 0) {
                        titleView.setTypeface(ResourcesCompat.getFont(
                                MakeBioDataThreeActivity.this.getApplicationContext(),
                                fontResId
                        ));
                    }
                    continue;
                }
            }

            // A local reference to the same container field, used for all adds below.
            ViewGroup detailsContainer = MakeBioDataThreeActivity.this.detailsContainer;
            // "H" rows draw a bold heading followed by a divider. Every other type is drawn as a
            // label, a " :-  " separator and the value.
            if (type.equals("H")) {
                TextView sideText = new TextView(this);
                sideText.setText(key);
                ViewUtils.styleTextWithTypeface(colorHex, sideText, 12, null, 1);
                sideText.setPadding(0, 10, 0, 0);

                if (fontResId != 0) {
                    sideText.setTypeface(ResourcesCompat.getFont(MakeBioDataThreeActivity.this.getApplicationContext(), fontResId), Typeface.BOLD);
                }
                detailsContainer.addView(sideText);

                // The divider is a 2-pixel-high TextView whose text and background share colorHex,
                // so the text is hidden. The bar is as wide as the heading text and keeps 30 of
                // right margin.
                TextView line = new TextView(this);
                line.setTextColor(Color.parseColor(colorHex));
                line.setText(key);
                line.setTextSize(12);
                line.setBackgroundColor(Color.parseColor(colorHex));
                LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        2
                );
                llparams.setMargins(0, 5, 30, 5);
                line.setLayoutParams(llparams);
                detailsContainer.addView(line);
            } else {
                String keyText = key;
                LinearLayout rowLayout = new LinearLayout(getApplicationContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView sideText = new TextView(this);
                sideText.setText(keyText);
                // Every label gets the same minimum width, keyWidth, so the separators line up in
                // one column.
                sideText.setMinWidth(keyWidth);
                ViewUtils.styleText(colorHex, sideText, 12);
                if (fontResId != 0) {
                    sideText.setTypeface(ResourcesCompat.getFont(MakeBioDataThreeActivity.this.getApplicationContext(), fontResId));
                }

                TextView middleText = new TextView(this);
                middleText.setText(" :-  ");
                ViewUtils.styleText(colorHex, middleText, 12);
                if (fontResId != 0) {
                    middleText.setTypeface(ResourcesCompat.getFont(MakeBioDataThreeActivity.this.getApplicationContext(), fontResId));
                }

                TextView valueText = new TextView(this);
                valueText.setText(value);
                ViewUtils.styleText(colorHex, valueText, 12);
                if (fontResId != 0) {
                    valueText.setTypeface(ResourcesCompat.getFont(MakeBioDataThreeActivity.this.getApplicationContext(), fontResId));
                }

                rowLayout.addView(sideText);
                rowLayout.addView(middleText);
                rowLayout.addView(valueText);
                detailsContainer.addView(rowLayout);
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. The adapter receives it
     * in onCreate.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(initialValue, this));

    @Override
    public final void onStart() {
        super.onStart();

        // SupportUtils.isOffline is static shared state. When it is set, this activity clears it
        // and reloads whichever banner exists by destroying the old view and loading a new one
        // into the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (bannerAd != null) {
                bannerAd.destroy();
                bannerAd = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adSize);
            }

            if (adManagerBannerAd != null) {
                adManagerBannerAd.destroy();
                adManagerBannerAd = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adSize);
            }

        }
    }

}
