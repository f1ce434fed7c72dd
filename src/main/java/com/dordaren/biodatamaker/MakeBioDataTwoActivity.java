/*
 * Shows a styled preview of one stored biodata record and lets the user restyle, export and share
 * it. onCreate reads the record id and template from the launching intent and loads the record
 * from BioDataDatabase. It then wires the style rows and share bar to onClick and calls
 * renderPreview and reloadItems. renderPreview rebuilds the header and body views from the
 * record's three JSON row lists, using the shared style fields textColor, fontResId, imageShape
 * and strokeFromTextColor; showOptionDialog starts its picker at a position taken from those same
 * fields. Choosing edit sets reloadOnResume, so onResume re-reads the record and renders again,
 * while the lifecycle methods pause, resume, destroy or reload whichever ad view
 * AppConfig.adNetwork selected.
 */
package com.dordaren.biodatamaker;

import android.app.ProgressDialog;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;

import com.dordaren.biodatamaker.support.SupportUtils;

import app.core.ActivityClickListener;
import app.core.ActivityMakeBioDataTwoBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import app.core.BioData;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.ClickActionListener;
import app.core.ContentLayoutBinding;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.OnItemSelectedListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import app.core.PostLayoutTask;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.ActionDispatcher;
import app.core.ViewUtils;
import app.core.WindowUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Handles clicks from the four style rows and from the download and share buttons itself, through
 * onClick.
 */
public class MakeBioDataTwoActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Id value meaning no record was passed. bioDataId keeps it when the intent has no "ID" extra,
     * and reloadItems then hides the item list.
     */
    public static final int DEFAULT_VALUE = 0;
    public BioData bioData;
    public BioDataTemplate template;
    public BioDataDatabase database;
    public LinearLayout contentLayout, headerLayout;
    public ConstraintLayout rootLayout;
    public ShapeableImageView previewImage;
    public MaterialButton shareButton;
    public ActivityMakeBioDataTwoBinding binding;
    public RelativeLayout colourChangeRow, fontChangeRow, imageChangeRow, imageSizeChangeRow;
    public ShapeAppearanceModel shapeModel;
    public ProgressDialog progressDialog;
    public AdView bannerAdView;
    public AdManagerAdView adManagerAdView;
    /**
     * Parsed with Color.parseColor for text, for divider lines and, when strokeFromTextColor is
     * set, for the image stroke. It must stay a colour string that method accepts, such as
     * "#000000".
     */
    public String textColor = "#000000";
    /**
     * imageShape selects how renderPreview draws the profile image: 0 hides it, 1 uses the shape
     * captured at creation, 2 gives square corners and 3 a corner radius of 25. A fontResId of 0
     * means no font is set on the generated text views.
     */
    public int imageShape = 1, fontResId = R.font.rubik_regular, imageSize = 0;
    /**
     * Negated with ! in renderPreview, so it must never be set to null, or unboxing fails.
     */
    public Boolean strokeFromTextColor = false;
    public long bioDataId;
    public BioDataAdapter adapter;
    public ArrayList items;
    /**
     * Set before the edit screen opens, so that onResume re-reads and re-renders the record once;
     * onResume clears it after that.
     */
    public boolean reloadOnResume = false;
    /**
     * -1 means no shape is parked. While the record has no image, renderPreview stores the chosen
     * shape here and forces imageShape to 0; once an image path exists again, the stored value is
     * put back.
     */
    public int savedImageShape = -1;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts; onCreate hands it to the item adapter.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActionDispatcher(9, this));

    /**
     * Positions preselected in the picker dialog for colour, font and size; the image-shape picker
     * uses imageShape directly instead.
     */
    public int colourIndex = 0, fontIndex = 0, sizeIndex = 1;

    /**
     * Items are loaded only for a real id. With no items, or with no id, the title is hidden.
     */
    public final void reloadItems() {

        if (bioDataId != DEFAULT_VALUE) {
            BioDataDatabase database = BioDataDatabase.getInstance(this);
            // The list instance given to the adapter in onCreate is cleared and refilled, so both
            // must exist before this runs.
            items.clear();
            items.addAll(database.getItems(bioDataId));
            adapter.notifyDataSetChanged();
            if (!items.isEmpty()) {
                binding.content.styleOptions.containerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.content.styleOptions.containerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.content.styleOptions.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole preview from bioData, template and the style fields. Both containers are
     * emptied first, so repeated calls, such as from onResume, do not stack old views.
     */
    public final void renderPreview() {
        headerLayout.removeAllViews();
        contentLayout.removeAllViews();

        // Example: with imageShape 3 and the image removed, savedImageShape becomes 3 and
        // imageShape becomes 0; a later render with an image restores 3 and resets savedImageShape
        // to -1. The -1 check keeps a second render without an image from overwriting the parked
        // value with 0.
        if (bioData.imagePath.equals("")) {
            if (savedImageShape == -1) {
                savedImageShape = imageShape;
            }
            imageShape = 0;
        } else {
            if (savedImageShape != -1) {
                imageShape = savedImageShape;
                savedImageShape = -1;
            }
        }
        // A non-empty centerHeader becomes a centred bold title in the header container; an empty
        // one adds nothing there.
        String title = bioData.centerHeader;
        if (title.length() != 0) {
            TextView personalHeaderText = new TextView(this);
            personalHeaderText.setText((title));
            ViewUtils.styleTextWithTypeface(textColor, personalHeaderText, 14, null, 1);
            personalHeaderText.setGravity(Gravity.CENTER);
            personalHeaderText.setPadding(0, 0, 0, 5);
            if (fontResId != 0)
                personalHeaderText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), 1);
            headerLayout.addView(personalHeaderText);
        }

        rootLayout.setBackground(AppCompatResources.getDrawable(this, template.backgroundRes));

        // Only these template ids change container padding; every other template keeps whatever
        // padding its layout defines. getDimension converts the 10ssp dimension to pixels.
        if (template.id == 215 || template.id == 219) {
            int contentLayoutPadding = (int) getResources().getDimension(R.dimen._10ssp);
            binding.content.contentContainer.setPadding(0, 0, 0, 0);
            binding.content.bodyContainer.setPadding(0, 0, 0, contentLayoutPadding);
        } else if (template.id == 207 || template.id == 210 || template.id == 212) {
            int contentLayoutPadding = (int) getResources().getDimension(R.dimen._10ssp);
            binding.content.contentContainer.setPadding(contentLayoutPadding, 0, 0, 0);
            binding.content.bodyContainer.setPadding(contentLayoutPadding, 0, contentLayoutPadding, contentLayoutPadding);
        }
        // Shape 1 reapplies the ShapeAppearanceModel read in onCreate, which restores the layout's
        // original outline after shape 2 or 3 changed the corners. Values outside 0 to 3 leave the
        // visibility and shape as they were.
        if (imageShape == 0) {
            previewImage.setVisibility(View.GONE);
        } else if (imageShape == 1) {
            previewImage.setShapeAppearanceModel(shapeModel);
            previewImage.setVisibility(View.VISIBLE);
        } else if (imageShape == 2) {
            ViewUtils.setCornerRadius(previewImage, 0.0f);
            previewImage.setVisibility(View.VISIBLE);
        } else if (imageShape == 3) {
            ViewUtils.setCornerRadius(previewImage, 25.0f);
            previewImage.setVisibility(View.VISIBLE);
        }

        // When the stroke follows the text colour, template.strokeColor is overwritten. Later
        // renders then keep that colour even if the flag is turned off.
        if (!strokeFromTextColor) {
            previewImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(template.strokeColor)));
        } else {
            template.strokeColor = textColor;
            previewImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(template.strokeColor)));
        }

        // Disk caching is turned off, so the file at imagePath is read again on each render rather
        // than served from Glide's disk cache. Exceptions thrown while starting the load are
        // ignored.
        if (bioData.imagePath != null && !bioData.imagePath.equals("")) {
            try {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).autoClone();
                Glide.with(MakeBioDataTwoActivity.this).load(bioData.imagePath).apply(options).into(previewImage);
            } catch (Exception ignored) {
            }
        }
        previewImage.destroyDrawingCache();
        previewImage.invalidate();
        previewImage.refreshDrawableState();

        Gson gson = ViewUtils.createGson(previewImage);
        Type listType = new TypeToken<ArrayList<BioDataRow>>() {
        }.getType();

        // Each detail field holds a JSON array of BioDataRow objects; all three are parsed into
        // fresh lists on every render.
        ArrayList personalRows = (ArrayList) gson.fromJson(bioData.personalDetails, listType);
        ArrayList familyRows = (ArrayList) gson.fromJson(bioData.familyDetails, listType);
        ArrayList otherRows = (ArrayList) gson.fromJson(bioData.otherDetails, listType);

        // The personal row at index 1 supplies a centred subheading, followed by a 2 px tall line
        // filled with the text colour and given 30 px side margins. That row is then removed from
        // the list, so it is not also shown as a label/value row.
        for (int i = 0; i < personalRows.size(); i++) {
            if (i == 1) {
                String heading = ((BioDataRow) personalRows.get(i)).value;
                if (heading.length() != 0) {
                    TextView personalHeaderText = new TextView(this);
                    personalHeaderText.setText((heading));
                    ViewUtils.styleTextWithTypeface(textColor, personalHeaderText, 12, null, 1);
                    personalHeaderText.setPadding(0, 5, 0, 0);
                    personalHeaderText.setGravity(Gravity.CENTER);
                    if (fontResId != 0)
                        personalHeaderText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), 1);
                    contentLayout.addView(personalHeaderText);

                    TextView personalHeaderTexts = new TextView(this);
                    personalHeaderTexts.setTextColor(Color.parseColor(textColor));
                    personalHeaderTexts.setTypeface(null, Typeface.BOLD);
                    personalHeaderTexts.setGravity(Gravity.CENTER);
                    personalHeaderTexts.setBackgroundColor(Color.parseColor(textColor));
                    if (fontResId != 0)
                        personalHeaderText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), 1);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                    layoutParams.setMargins(30, 5, 30, 5);
                    personalHeaderTexts.setLayoutParams(layoutParams);
                    contentLayout.addView(personalHeaderTexts);
                }
                personalRows.remove(i);
            }
        }

        ArrayList rowList = new ArrayList();

        // A list is shown only if it holds more than one row. Example: personal details with three
        // rows lose index 1 above, keep two and are shown; family details with a single row are
        // left out.
        if (personalRows.size() > 1) rowList.addAll(personalRows);
        if (familyRows.size() > 1) rowList.addAll(familyRows);
        if (otherRows.size() > 1) rowList.addAll(otherRows);

        int highestLen = 0;

        // Only rows of type "D" count toward the longest label, so heading rows can be longer
        // without widening the label column.
        for (int i = 0; i < rowList.size(); i++) {
            BioDataRow biodataRow = (BioDataRow) rowList.get(i);

            if (biodataRow.label.length() > highestLen) {
                if (biodataRow.type.equals("D"))
                    highestLen = biodataRow.label.length();
            }
        }

        // Placeholder text as long as the longest label, used to measure the label column width
        String text, text1 = "", text2, text3;
        // Example: a longest label of 8 characters gives the placeholder "AAAAAAAA".
        for (int i = 0; i < highestLen; i++) {
            text1 = StringUtils.concat(text1, "A");
        }

        TextView textView = new TextView(this);
        textView.setText(text1);
        ViewUtils.styleText(textColor, textView, 12);
        if (fontResId != 0)
            textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        // The spec passed is AT_MOST the display width (Integer.MIN_VALUE equals
        // MeasureSpec.AT_MOST). The measured width of the placeholder, in the current font and
        // size, becomes the fixed label column width.
        int childWidth = ViewUtils.measureWidth(0, 0, textView, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(
                ((WindowManager) textView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x,
                Integer.MIN_VALUE));

        // Rows of type "H" become bold section headings with top padding; a row of any other type
        // becomes a horizontal row of label, ":- " and value.
        for (int i = 0; i < rowList.size(); i++) {
            BioDataRow biodataRow = (BioDataRow) rowList.get(i);
            if (biodataRow.type.equals("H")) {
                TextView headingTextView = new TextView(this);
                headingTextView.setText(biodataRow.label);
                ViewUtils.styleTextWithTypeface(textColor, headingTextView, 12, null, 1);
                headingTextView.setPadding(0, 10, 0, 0);
                if (fontResId != 0)
                    headingTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), 1);
                contentLayout.addView(headingTextView);
            } else {
                text = biodataRow.label;
                text2 = ":- ";
                text3 = biodataRow.value;
                LinearLayout contentRow = new LinearLayout(getApplicationContext());
                contentRow.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView1 = new TextView(this);
                textView1.setText(text);
                // Setting both min and max width to childWidth places the separator of every row
                // in one column; a label wider than that wraps inside the column.
                textView1.setMaxWidth(childWidth);
                textView1.setMinWidth(childWidth);
                ViewUtils.styleText(textColor, textView1, 12);
                if (fontResId != 0)
                    textView1.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

                TextView textView2 = new TextView(this);
                textView2.setText(text2);
                ViewUtils.styleText(textColor, textView2, 12);
                if (fontResId != 0)
                    textView2.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

                TextView textView3 = new TextView(this);
                textView3.setText(text3);
                ViewUtils.styleText(textColor, textView3, 12);
                if (fontResId != 0)
                    textView3.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

                contentRow.addView(textView1);
                contentRow.addView(textView2);
                contentRow.addView(textView3);
                contentLayout.addView(contentRow);
            }
        }

    }

    /**
     * Picks the title and the preselected position by comparing the clicked row's id with the four
     * stored style rows. If none matches, the dialog has no title and position 0 is preselected.
     */
    public final void showOptionDialog(RelativeLayout layout) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        int selectedItem = 0;
        if (layout.getId() == colourChangeRow.getId()) {
            alertDialogBuilder.setTitle("Select Text Color");
            selectedItem = colourIndex;
        }
        if (layout.getId() == fontChangeRow.getId()) {
            alertDialogBuilder.setTitle("Select Text Font");
            selectedItem = fontIndex;
        }
        if (layout.getId() == imageChangeRow.getId()) {
            alertDialogBuilder.setTitle("Select Image Shape");
            selectedItem = imageShape;
        }
        if (layout.getId() == imageSizeChangeRow.getId()) {
            alertDialogBuilder.setTitle("Select Image Size");
            selectedItem = sizeIndex;
        }

        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        alertDialogBuilder.setView(dialogBinding.root);
        AlertDialog pickerDialog = alertDialogBuilder.create();
        pickerDialog.setOnDismissListener(new DialogDismissListener(5));

        OnItemSelectedListener listener = new MultiTargetCallback(this, pickerDialog, 23);

        // The option adapter receives the opening row and the template id, and selections go to
        // the listener built with the dialog, so both the list and its handling depend on which
        // row opened the picker.
        StyleOptionAdapter adapter = new StyleOptionAdapter(getApplicationContext(), layout, template.id, listener);
        adapter.selectedPosition = selectedItem;
        RecyclerView recyclerView = dialogBinding.recyclerView;

        recyclerView.setAdapter(adapter);
        // The scroll to the preselected position is posted to the view's queue instead of being
        // done directly.
        recyclerView.post(new ScrollRunnable(recyclerView, selectedItem, 25));
        pickerDialog.show();

        WindowUtils.applyDialogWindow(pickerDialog.getWindow());
    }

    @Override
    public void onClick(View v) {
        // Download and share pass the same card to BiodataMaker and differ only in the "pdf" or
        // "image" format string. When PermissionUtils.hasPermission returns false, the click does
        // nothing here.
        int id = v.getId();
        if (id == R.id.RRActionColourChange)
            showOptionDialog(colourChangeRow);
        else if (id == R.id.RRActionFontChange)
            showOptionDialog(fontChangeRow);
        else if (id == R.id.RRActionImage)
            showOptionDialog(imageChangeRow);
        else if (id == R.id.RRActionImageSizeChange)
            showOptionDialog(imageSizeChangeRow);
        else if (id == R.id.btnDownload) {
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "pdf", binding.content.bioDataCard, "" + template.id, bioDataId);
            }
        } else if (id == R.id.btnShare) {
            if (PermissionUtils.hasPermission(this)) {
                new BiodataMaker(this, "image", binding.content.bioDataCard, "" + template.id, bioDataId);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppConfig.fullScreen)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        binding = (ActivityMakeBioDataTwoBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_two, null, false);
        View view = binding.root;
        setContentView(view);

        setSupportActionBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        binding.toolbar.setTitle("Preview Biodata");
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(0, this));
        ThemeHelper.applyTheme(this);

        // bioDataId is set only when the extras contain "ID"; otherwise it stays DEFAULT_VALUE,
        // and getBioData is called with 0.
        Bundle ext = getIntent().getExtras();
        if (ext != null)
            if (getIntent().getExtras().containsKey("ID"))
                bioDataId = getIntent().getExtras().getLong("ID");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // template must arrive as the serializable "model_template" extra, because
            // renderPreview reads its backgroundRes, id and strokeColor without checks.
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        database = BioDataDatabase.getInstance(this);
        bioData = database.getBioData(bioDataId);

        /** Preview Layout of biodata */

        contentLayout = binding.content.contentContainer;
        headerLayout = binding.content.headerContainer;
        rootLayout = binding.content.previewRoot;
        previewImage = binding.content.profileImage;
        // The starting shape model is kept, so imageShape 1 can restore it after other shapes were
        // applied.
        shapeModel = previewImage.getShapeAppearanceModel();
        previewImage.post(new PostLayoutTask(13, this));

        ShareBioBinding bottomSheetLayout = binding.content.shareBar;

        shareButton = bottomSheetLayout.shareButton;
        bottomSheetLayout.downloadButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        ContentLayoutBinding contentBioBinding = binding.content.styleOptions;
        imageChangeRow = contentBioBinding.leftLayout;
        colourChangeRow = contentBioBinding.topLayout;
        fontChangeRow = contentBioBinding.bottomLayout;
        imageSizeChangeRow = contentBioBinding.rightLayout;
        imageChangeRow.setOnClickListener(this);
        colourChangeRow.setOnClickListener(this);
        fontChangeRow.setOnClickListener(this);
        imageSizeChangeRow.setOnClickListener(this);

        // items and adapter are created before reloadItems below, which clears this list and
        // notifies the adapter.
        items = new ArrayList();
        adapter = new BioDataAdapter(items, this);
        adapter.launcher = resultLauncher;
        ViewUtils.setupRecyclerView(0, binding.content.styleOptions.recyclerView);

        binding.content.styleOptions.recyclerView.setAdapter(adapter);

        binding.content.shareBar.extraButton.setOnClickListener(new ClickActionListener(4, this));
        // The first render runs only after all views and listeners are bound and the record is
        // loaded.
        renderPreview();
        reloadItems();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);


        // Only one of the two ad view fields is assigned here, which is why the lifecycle methods
        // check each one for null.
        if(AppConfig.adNetwork.equals("adx")){
            adManagerAdView = AdLoader2.loadAdManagerView(this,binding.content.adFrame,binding.content.adPlaceholder);
        } else{
            bannerAdView = AdLoader2.loadAdView(this,binding.content.adFrame,binding.content.adPlaceholder);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        }
        // Passes the loaded record to SupportUtils.shareBiodata; bioData is the copy loaded in
        // onCreate or by the last reload in onResume.
        if (item.getItemId() == R.id.action_copy) {
            SupportUtils.shareBiodata(this,bioData);
            return true;
        }
        // Opening the edit screen sets reloadOnResume, so the edited record is fetched and redrawn
        // when this screen comes back.
        if (item.getItemId() == R.id.action_edit) {
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", bioDataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            reloadOnResume = true;
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Ad views are destroyed before the superclass call; either may be null, depending on
        // AppConfig.adNetwork.
        if(bannerAdView != null)
            bannerAdView.destroy();
        if(adManagerAdView != null)
            adManagerAdView.destroy();

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAdView != null)
            bannerAdView.pause();
        if (adManagerAdView != null)
            adManagerAdView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null)
            bannerAdView.resume();
        if (adManagerAdView != null)
            adManagerAdView.resume();
        // Re-reads the record from the database before rendering, so edits made on the edit screen
        // appear; renderPreview empties the old views first.
        if (reloadOnResume) {
            bioData = database.getBioData(bioDataId);
            renderPreview();
            reloadItems();
            reloadOnResume = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When SupportUtils.isOffline is set, the flag is cleared and whichever ad view exists is
        // destroyed and loaded again into the same frame; an ad view field that is null stays
        // null.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (bannerAdView != null) {
                bannerAdView.destroy();
                bannerAdView = AdLoader2.loadAdView(this,binding.content.adFrame,binding.content.adPlaceholder);
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                adManagerAdView = AdLoader2.loadAdManagerView(this,binding.content.adFrame,binding.content.adPlaceholder);
            }
        }
    }
}
