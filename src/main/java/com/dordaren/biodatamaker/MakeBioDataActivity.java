/*
 * Shows a stored biodata record as a preview laid out on a chosen template, and lets the user
 * restyle it and export it. onCreate reads the record ID and template from the intent extras,
 * loads the record, binds the views and then calls populateBioData and reloadItems.
 * populateBioData builds the header, photo and rows from the record, and addRow places each row in
 * the left or right column. The style fields (textColor, fontResId, imageShape, savedImageShape)
 * are shared by populateBioData, addRow and the option dialog, so a rebuild always uses the
 * current style. Choosing edit sets needsRefresh, and onResume then reloads the record and
 * rebuilds the preview.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.ActivityMakeBioDataBinding;
import app.core.ActivityMakeBioDataContentBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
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
import app.core.ContentLayoutBinding;
import app.core.DeferredAction;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.OnItemSelectedListener;
import app.core.NavigationClickListener;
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
 * Acts as the one click listener for the download, share and four style-option buttons; onClick
 * picks the action by view id.
 */
public class MakeBioDataActivity extends BaseActivity implements View.OnClickListener
{
    public static final int DEFAULT_SELECTION = 0;

    public AdView adView;
    public AdManagerAdView adManagerAdView;
    public LinearLayout leftColumn, rightColumn, measureColumn, headerLayout;
    public MaterialButton shareButton;

    public BioDataTemplate template;
    public long biodataId;
    public BioDataDatabase dbHelper;
    public BioData biodata;
    public ShapeableImageView photoImage;
    public ShapeAppearanceModel shapeModel;
    /**
     * The same list instance is handed to BioDataAdapter in onCreate, so reloadItems must change
     * it in place rather than replace it.
     */
    public ArrayList items;
    public BioDataAdapter adapter;

    // FEATURES
    public String textColor = "#000000";
    /**
     * imageShape codes used by populateBioData: 0 hides the photo, 1 restores the photo view's
     * original shape model, 2 gives square corners and 3 a 25f corner radius. A fontResId of 0
     * keeps the default typeface, because every font override is skipped.
     */
    public int imageShape = 1, fontResId = R.font.rubik_regular;
    public int borderWidth = 0;
    /**
     * When true, the photo stroke follows textColor, and textColor is also written back into
     * template.strokeColor.
     */
    public Boolean useDefaultColor = false;
    /**
     * Set when the edit screen is opened, so that onResume rebuilds the preview from the database
     * once the user returns.
     */
    public boolean needsRefresh = false;
    /**
     * -1 means nothing is saved. Otherwise it holds the user's shape while a record without a
     * photo forces imageShape to 0.
     */
    public int savedImageShape = -1;
    /**
     * Positions preselected in the colour and size dialogs.
     */
    public int textColorIndex = 0;
    public int imageSizeIndex = 1;

    // OPTIONS
    public RelativeLayout shapeButtonLayout, colourButtonLayout, fontButtonLayout, sizeButtonLayout;
    public ActivityMakeBioDataBinding binding;


    /**
     * Reloads the adapter rows for the current record. The container is shown once rows exist and
     * hidden when there is no record or the record has no rows.
     */
    public final void reloadItems() {
        // An ID of 0 means no record was passed in the intent, so no rows are loaded and the
        // container stays hidden.
        if (biodataId != 0) {
            BioDataDatabase dbHelper = BioDataDatabase.getInstance(this);
            // Clears and refills in place because the adapter holds this list; a new list would
            // leave the adapter showing stale rows.
            items.clear();
            items.addAll(dbHelper.getItems(biodataId));
            adapter.notifyDataSetChanged();

            if (!items.isEmpty()) {
                binding.contentBinding.contentLayoutBinding.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.contentBinding.contentLayoutBinding.containerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.contentBinding.contentLayoutBinding.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole preview from biodata and the current style fields. The header and both
     * columns are emptied first, so repeated calls after an edit or a style change do not
     * duplicate views.
     */
    public final void populateBioData() {
        // Example: with no photo and imageShape 2, savedImageShape becomes 2 and imageShape
        // becomes 0. On a later call with a photo, imageShape returns to 2 and savedImageShape to
        // -1. The check at the next line stops a second photo-less call from overwriting the saved
        // 2 with 0.
        if (biodata.imagePath.equals("")) {
            if (imageShape != 0 || savedImageShape == -1) {
                savedImageShape = imageShape;
            }
            imageShape = 0;
        } else if (savedImageShape != -1) {
            imageShape = savedImageShape;
            savedImageShape = -1;
        }

        headerLayout.removeAllViews();
        leftColumn.removeAllViews();
        rightColumn.removeAllViews();

        // --- Header ---
        String headerText = biodata.centerHeader;
        // The header view is added only for a non-empty centre header, so an empty one takes no
        // space.
        if (headerText.length() != 0) {
            TextView header = new TextView(this);
            header.setText(headerText);
            ViewUtils.styleTextWithTypeface(textColor, header, 14f, null, Typeface.BOLD);
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, 10, 0, 10);
            // The font is set after the shared styling so that it replaces the default typeface
            // while keeping the bold style.
            if (fontResId != 0) {
                header.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
            }
            headerLayout.addView(header);
        }

        ActivityMakeBioDataContentBinding contentBinding = binding.contentBinding;
        Glide.with(this).load(template.backgroundRes).into(contentBinding.backgroundImage);

        // These template ids get their own column padding; every other template keeps the padding
        // defined in its layout.
        if (template.id == 107 || template.id == 110 || template.id == 112) {
            int paddingP = (int) getResources().getDimension(R.dimen._10ssp);
            contentBinding.leftColumn.setPadding(paddingP, 0, 0, 0);
            contentBinding.rightColumn.setPadding(paddingP, 0, paddingP, paddingP);
        } else if (template.id == 115 | template.id == 119) {
            int paddingP = (int) getResources().getDimension(R.dimen._10ssp);
            contentBinding.leftColumn.setPadding(0, 0, 0, 0);
            contentBinding.rightColumn.setPadding(0, 0, 0, paddingP);
        }

        if (imageShape == 0) {
            photoImage.setVisibility(View.GONE);
        } else if (imageShape == 1) {
            // Reapplies the model captured in onCreate before any corner change, so shape 1 undoes
            // an earlier shape 2 or 3.
            photoImage.setShapeAppearanceModel(shapeModel);
            photoImage.setVisibility(View.VISIBLE);
        } else if (imageShape == 2) {
            ViewUtils.setCornerRadius(photoImage, 0f);
            photoImage.setVisibility(View.VISIBLE);
        } else if (imageShape == 3) {
            ViewUtils.setCornerRadius(photoImage, 25f);
            photoImage.setVisibility(View.VISIBLE);
        }

        // Both branches parse template.strokeColor, so it must be a colour string that
        // Color.parseColor accepts, such as "#000000".
        if (!useDefaultColor) {
            photoImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(template.strokeColor)));
        } else {
            template.strokeColor = textColor;
            photoImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(template.strokeColor)));
        }

        String path = biodata.imagePath;
        // The photo is loaded with full disk caching. Any exception while the request is set up is
        // ignored, so the rest of the preview still builds.
        if (path != null && !path.equals("")) {
            try {
                RequestOptions glideRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this).load(biodata.imagePath).apply(glideRequestOptions).into(photoImage);
            } catch (Exception ignored) {
            }
        }

        // Forces the photo view to redraw after its shape, stroke and visibility changes.
        photoImage.destroyDrawingCache();
        photoImage.invalidate();
        photoImage.refreshDrawableState();

        // Each section is stored as a JSON array of BioDataRow, and Gson turns it back into a
        // list.
        Gson gsonHelper = ViewUtils.createGson(photoImage);
        ArrayList<BioDataRow> personalDetailsList = (ArrayList<BioDataRow>) gsonHelper.fromJson(biodata.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> familyDetailsList = (ArrayList<BioDataRow>) gsonHelper.fromJson(biodata.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> otherDetailsList = (ArrayList<BioDataRow>) gsonHelper.fromJson(biodata.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());

        ArrayList<BioDataRow> itemsFetched = new ArrayList<>();
        // A section is added only when it has more than one row; the sections keep the order
        // personal, family, other.
        if (personalDetailsList.size() > 1) {
            itemsFetched.addAll(personalDetailsList);
        }
        if (familyDetailsList.size() > 1) {
            itemsFetched.addAll(familyDetailsList);
        }
        if (otherDetailsList.size() > 1) {
            itemsFetched.addAll(otherDetailsList);
        }

        // Finds the longest label among rows of type "D". Heading rows of type "H" are left out,
        // because addRow does not give them the label width.
        int maxLength = 0;
        for (int i = 0; i < itemsFetched.size(); i++) {
            BioDataRow item = itemsFetched.get(i);
            if (item.label.length() > maxLength && item.type.equals("D")) {
                maxLength = item.label.length();
            }
        }

        // Placeholder text as long as the longest label, used to measure the label column width
        TextView textToMeasure = new TextView(this);
        // Example: if the longest label has 13 characters, rawText becomes 13 'A's. With no "D"
        // rows, maxLength stays 0 and the text is empty.
        String rawText = "";
        for (int i = 0; i < maxLength; i++) {
            rawText = StringUtils.concat(rawText, "A");
        }

        textToMeasure.setText(rawText);
        ViewUtils.styleText(textColor, textToMeasure, 12f);
        if (fontResId != 0) {
            textToMeasure.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so the placeholder is measured up to the
        // display width at 12f in the chosen font. The result becomes the fixed label width in
        // addRow.
        int textWidth = ViewUtils.measureWidth(0, 0, textToMeasure, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) textToMeasure.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x, Integer.MIN_VALUE));
        // Rows fill the left column until its measured height reaches that of measureColumn, which
        // serves as the height budget, or until addRow has moved a row there. From then on isRight
        // stays true, so every later row goes to the right column.
        Boolean isRight = false;
        for (int i = 0; i < itemsFetched.size(); i++) {
            BioDataRow rowItem = itemsFetched.get(i);
            // Both heights are measured before each row is placed, so the check reflects every row
            // added so far, including any row addRow moved.
            int leftHeight = measureHeight(leftColumn);
            int rightHeight = measureHeight(measureColumn);
            if (isRight || rightColumn.getChildCount() > 0 || leftHeight >= rightHeight) {
                isRight = true;
                addRow(rowItem, rightColumn, textWidth);
            } else {
                addRow(rowItem, leftColumn, textWidth);
            }
        }
    }

    /**
     * Measures the view's natural height with its width capped at the display width and no height
     * limit. All children are measured again on each call, and populateBioData and addRow call it
     * for every row.
     */
    public static int measureHeight(final View view) {
        int wspec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x, View.MeasureSpec.AT_MOST);
        view.measure(wspec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Adds one row to the given column. Type "H" becomes a single bold heading line, and any other
     * type becomes a label, ":- " separator and value line. After a row is added to the left
     * column, that column is measured again, and a row that brings it up to the measureColumn
     * height is moved to the right column.
     */
    public final void addRow(BioDataRow dataRoww, LinearLayout layout, int maxLabelWidth) {
        String label;
        if (dataRoww.type.equals("H")) {
            label = dataRoww.label;
            TextView textView = new TextView(this);
            textView.setText(label);
            ViewUtils.styleTextWithTypeface(textColor, textView, 12f, null, Typeface.BOLD);
            textView.setPadding(0, 10, 0, 0);
            if (fontResId != 0) {
                textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
            }
            layout.addView(textView);
            // Only the left column is checked, and the layouts are matched by view id.
            if (layout.getId() == leftColumn.getId()) {
                int leftHeight = measureHeight(leftColumn);
                int rightHeight = measureHeight(measureColumn);
                if (leftHeight >= rightHeight) {
                    layout.removeView(textView);
                    rightColumn.addView(textView);
                    return;
                }
                return;
            }
            return;
        }

        label = dataRoww.label;
        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView labelView = new TextView(this);
        labelView.setText(label);
        // Giving labels the same minimum and maximum width makes every label slot equally wide, so
        // the separators line up down the column.
        labelView.setMaxWidth(maxLabelWidth);
        labelView.setMinWidth(maxLabelWidth);
        ViewUtils.styleText(textColor, labelView, 12f);
        if (fontResId != 0) {
            labelView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        TextView separator = new TextView(this);
        separator.setText(":- ");
        ViewUtils.styleText(textColor, separator, 12f);
        if (fontResId != 0) {
            separator.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        TextView valueView = new TextView(this);
        valueView.setText(dataRoww.value);
        ViewUtils.styleText(textColor, valueView, 12f);
        if (fontResId != 0) {
            valueView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        linearLayout.addView(labelView);
        linearLayout.addView(separator);
        linearLayout.addView(valueView);
        layout.addView(linearLayout);
        if (layout.getId() == leftColumn.getId()) {
            int leftHeight = measureHeight(leftColumn);
            int rightHeight = measureHeight(measureColumn);
            // Moving the row that reached the budget leaves rightColumn with a child, so
            // populateBioData sends every later row to the right column.
            if (leftHeight >= rightHeight) {
                layout.removeView(linearLayout);
                rightColumn.addView(linearLayout);
            }
        }
    }

    /**
     * One dialog serves all four style options. The clicked layout's id chooses the title and the
     * preselected position. For the font, the position comes from the adapter, because the font is
     * stored as a resource id rather than an index.
     */
    public final void showOptionDialog(RelativeLayout rl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        int selectedPosition = 0;
        if (rl.getId() == colourButtonLayout.getId()) {
            builder.setTitle("Select Text Color");
            selectedPosition = textColorIndex;
        }
        if (rl.getId() == shapeButtonLayout.getId()) {
            builder.setTitle("Select Image Shape");
            selectedPosition = imageShape;
        }
        if (rl.getId() == sizeButtonLayout.getId()) {
            builder.setTitle("Select Image Size");
            selectedPosition = imageSizeIndex;
        }
        if (rl.getId() == fontButtonLayout.getId()) {
            builder.setTitle("Select Text Font");
        }

        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        builder.setView(dialogBinding.root);

        AlertDialog dialog = builder.create();
        // The adapter is given the clicked layout and the template id, and a selection is reported
        // through a MultiTargetCallback that holds this activity and the dialog.
        StyleOptionAdapter styleOptionAdapter = new StyleOptionAdapter(getApplicationContext(), rl, template.id
                , (OnItemSelectedListener) new MultiTargetCallback(this, dialog, 28));

        if (rl.getId() == fontButtonLayout.getId()) {
            selectedPosition = styleOptionAdapter.findPositionByValue(fontResId);
        }
        styleOptionAdapter.selectedPosition = selectedPosition;
        RecyclerView recyclerView = dialogBinding.recyclerView;
        recyclerView.setAdapter(styleOptionAdapter);
        // The scroll is posted so that it runs after the RecyclerView has laid out its items.
        recyclerView.post(new ScrollRunnable(recyclerView, selectedPosition, 0));
        dialog.setOnDismissListener(new DialogDismissListener(10));
        dialog.show();
        // The window is styled after show(), once the dialog has a window to adjust.
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDownload:
                // Export starts only when the permission check passes; otherwise the click does
                // nothing. Download and share differ only in the "pdf" or "image" format passed
                // with the card view.
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "pdf", binding.contentBinding.cardView, template.id + "", biodataId);
                }
                break;
            case R.id.btnShare:
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "image", binding.contentBinding.cardView, template.id + "", biodataId);
                }
                break;
            case R.id.RRActionColourChange:
                showOptionDialog(colourButtonLayout);
                break;
            case R.id.RRActionFontChange:
                showOptionDialog(fontButtonLayout);
                break;
            case R.id.RRActionImage:
                showOptionDialog(shapeButtonLayout);
                break;
            case R.id.RRActionImageSizeChange:
                showOptionDialog(sizeButtonLayout);
                break;
        }
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity is started. onCreate hands it to the adapter.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(14, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The system UI flags are applied to the decor view only when fullScreen is set in
        // AppConfig.
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }

        binding = (ActivityMakeBioDataBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data, null, false);
        setContentView(binding.root);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        toolbar.setTitle("Preview Biodata");
        toolbar.setNavigationOnClickListener(new NavigationClickListener(5, this));

        // Without an "ID" extra, biodataId stays 0, and reloadItems then hides the item container.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) {
            biodataId = getIntent().getExtras().getLong("ID");
        }
        if (getIntent().getExtras() != null) {
            // populateBioData reads template fields, so the template must be set here before it
            // runs.
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        dbHelper = BioDataDatabase.getInstance(this);
        biodata = dbHelper.getBioData(biodataId);

        ActivityMakeBioDataContentBinding contentBinding = binding.contentBinding;
        leftColumn = contentBinding.leftColumn;
        rightColumn = contentBinding.rightColumn;
        measureColumn = contentBinding.measureColumn;
        headerLayout = contentBinding.headerLayout;
        photoImage = contentBinding.photoImage;
        // The photo view's original shape is captured here, before populateBioData changes the
        // corners, so imageShape 1 can restore it later.
        shapeModel = photoImage.getShapeAppearanceModel();
        photoImage.post(new DeferredAction(20, this));

        ShareBioBinding btm = contentBinding.shareBinding;
        shareButton = btm.shareButton;
        btm.downloadButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        ContentLayoutBinding clb = contentBinding.contentLayoutBinding;
        shapeButtonLayout = clb.leftLayout;
        colourButtonLayout = clb.topLayout;
        fontButtonLayout = clb.bottomLayout;
        sizeButtonLayout = clb.rightLayout;
        shapeButtonLayout.setOnClickListener(this);
        colourButtonLayout.setOnClickListener(this);
        fontButtonLayout.setOnClickListener(this);
        sizeButtonLayout.setOnClickListener(this);

        items = new ArrayList<>();
        adapter = new BioDataAdapter(items, this);
        adapter.launcher = activityResultLauncher;
        ViewUtils.setupRecyclerView(0, clb.recyclerView);
        clb.recyclerView.setAdapter(adapter);

        btm.extraButton.setOnClickListener(new ShareTextClickListener(9, this));
        // populateBioData needs template, biodata and every column reference bound above, and it
        // runs before reloadItems fills the adapter.
        populateBioData();
        reloadItems();


        // Only one of the two ad views is created and the other stays null. This is why onPause,
        // onResume, onDestroy and onStart check both for null.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerAdView = AdLoader2.loadAdManagerView(this, contentBinding.adContainer, contentBinding.adSize);
        } else {
            adView = AdLoader2.loadAdView(this, contentBinding.adContainer, contentBinding.adSize);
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
        // The ad views are destroyed before super.onDestroy runs.
        if (adView != null) {
            adView.destroy();
        }
        if (adManagerAdView != null) {
            adManagerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, biodata);
            return true;
        } else if (id == R.id.action_edit) {
            // needsRefresh is set before the edit screen starts, so the preview is rebuilt from
            // the saved record when this activity resumes.
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", biodataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            needsRefresh = true;
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        if (adManagerAdView != null) {
            adManagerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (adManagerAdView != null) {
            adManagerAdView.resume();
        }
        // The record is read again because the edit screen may have changed it. The flag is then
        // cleared so later resumes do not rebuild the preview.
        if (needsRefresh) {
            biodata = dbHelper.getBioData(biodataId);
            populateBioData();
            reloadItems();
            needsRefresh = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The static offline flag is cleared here, and whichever ad view exists is destroyed and
        // loaded again into the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                ActivityMakeBioDataContentBinding contentBinding = binding.contentBinding;
                adView = AdLoader2.loadAdView(this, contentBinding.adContainer, contentBinding.adSize);
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                ActivityMakeBioDataContentBinding contentBinding = binding.contentBinding;
                adManagerAdView = AdLoader2.loadAdManagerView(this, contentBinding.adContainer, contentBinding.adSize);
            }
        }
    }
}
