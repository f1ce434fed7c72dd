/*
 * Shows a biodata record laid out in a fixed template, with controls to change its colour and font
 * and to export it. onCreate builds the view bindings, reads the record ID and template from the
 * intent, loads the record from BioDataDatabase and calls renderTemplate, then loadItems.
 * renderTemplate decodes three JSON row lists (personal, family, other), merges them and rebuilds
 * the label/value views across two containers, switching containers at the second heading; its
 * colours and font come from the fields below, changed through the picker dialog that onClick
 * opens. Choosing edit from the menu sets needsRefresh, so onResume reloads the record and renders
 * again. One ad view is created in onCreate, follows the pause, resume and destroy callbacks, and
 * is rebuilt in onStart when SupportUtils.isOffline was set.
 */
package com.dordaren.biodatamaker;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.ActivityBinding;
import app.core.AdLoader2;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BiodataMaker;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataModel;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.ContentMakeBioDataElevenBinding;
import app.core.DeferredAction;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.core.EditBioBinding;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import androidx.appcompat.app.AlertDialog;
import app.core.ViewDispatcher;
import androidx.viewbinding.ViewBindings;
import app.core.ViewUtils;
import app.core.WindowUtils;

/**
 * The activity is its own click listener, so onClick handles the colour and font layouts and the
 * download and share buttons by comparing view IDs.
 */
public class MakeBioDataElevenActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout fontChangeLayout;
    public long bioDataId;
    public LinearLayout fieldOneLayout;
    public LinearLayout profileBoxLayout;
    public RelativeLayout bgColourLayout;
    public BioData bioData;
    public BioDataDatabase database;
    public BioDataTemplate templateModel;
    /**
     * The colour fields hold hex strings that go straight into Color.parseColor, which throws
     * IllegalArgumentException on a malformed value, so anything stored here must keep the
     * "#RRGGBB" form.
     */
    public String textColor = "#FFFFFF";
    public String headingTextColor = "#6D493B";
    public String headingBackgroundColor = "#FFFFFF";
    public String accentColor = "#5D3754";
    public String backgroundColor = "#FFFFFF";
    /**
     * renderTemplate forces this to 0 while the record has no photo and restores it from
     * savedSlotIndex once a photo exists; a savedSlotIndex of -1 means nothing is parked.
     */
    public int colourSlotIndex = 1;
    /**
     * A value of 0 means no custom font: every typeface assignment in renderTemplate is guarded by
     * fontRes != 0.
     */
    public int fontRes = R.font.karla;
    public int selectedIndex = 0;
    public MaterialButton downloadButton;
    public ShapeableImageView profileImage;
    public static final int DEFAULT_INDEX = 0;
    /**
     * When true, renderTemplate writes textColor into the template's strokeColor before using it
     * as the photo border colour.
     */
    public Boolean useCustomColor = false;
    /**
     * Set when the edit screen is launched and cleared in onResume after the record is re-read and
     * the preview is rebuilt.
     */
    public boolean needsRefresh = false;
    public int savedSlotIndex = -1;
    public ActivityBinding binding;
    public ArrayList<BioDataModel> items;
    public BioDataAdapter adapter;
    /**
     * Registered in a field initializer, so registration happens before the activity starts. The
     * launcher is handed to the adapter, and every returned result reloads the list, whatever its
     * result code.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> loadItems()
    );
    /**
     * Used as the preselected row when the colour picker opens; the font picker works its row out
     * from fontRes instead.
     */
    public int defaultColourIndex = DEFAULT_INDEX;
    public AdView bannerAd;
    public AdManagerAdView adManagerView;


    /**
     * Fills the shared items list in place (clear, then addAll) because the adapter holds this
     * same list instance, and then notifies the adapter. With a bioDataId of 0 the database is not
     * queried and the items layout stays hidden. It needs items and adapter from onCreate to exist
     * first.
     */
    public final void loadItems() {
        if (bioDataId != 0) {
            BioDataDatabase database = BioDataDatabase.getInstance(MakeBioDataElevenActivity.this);
            items.clear();
            items.addAll(database.getItems(bioDataId));
            adapter.notifyDataSetChanged();

            // An empty result hides the items layout.
            if (!items.isEmpty()) {
                ((EditBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).editbio).itemsLayout.setVisibility(View.VISIBLE);
            } else {
                ((EditBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).editbio).itemsLayout.setVisibility(View.GONE);
            }
        } else {
            ((EditBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).editbio).itemsLayout.setVisibility(View.GONE);
        }
    }

    public final void renderTemplate() {
        // A section counts only when its list has more than this many rows, so a list holding a
        // single row (size 1) is left out of the preview.
        int padding = 1;
        // Without a photo the colour slot falls back to 0; the previous slot returns once a photo is set
        if (bioData.imagePath.equals("")) {
            // The slot is parked only on the first render without a photo, so later renders do not
            // overwrite it with 0. Example: slot 2 with no photo gives saved 2 and slot 0; a
            // second render keeps saved at 2; once a photo is set, slot becomes 2 again and saved
            // returns to -1.
            if (savedSlotIndex == -1) {
                savedSlotIndex = colourSlotIndex;
            }
            colourSlotIndex = 0;
        } else {
            if (savedSlotIndex != -1) {
                colourSlotIndex = savedSlotIndex;
                savedSlotIndex = -1;
            }
        }

        // Both containers are cleared before rows are added again. fieldOneLayout is emptied
        // entirely, while profileBoxLayout ends up holding only the photo view (ID
        // shapeableImageView), which is re-added after removeAllViews, so repeated renders do not
        // stack duplicate rows.
        View profileBorder = null;
        fieldOneLayout.removeAllViews();
        int childCount = profileBoxLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = profileBoxLayout.getChildAt(i);
            if (child != null) {
                if (child.getId() == R.id.shapeableImageView) {
                    profileBorder = child;
                } else {
                    profileBoxLayout.removeView(child);
                }
            }
        }
        profileBoxLayout.removeAllViews();
        if (profileBorder != null) {
            profileBoxLayout.addView(profileBorder);
        }

        // With a custom colour the template model itself is changed in memory, so the new stroke
        // colour remains in the model object for later renders.
        if (!useCustomColor) {
            int headingTextColorInt = Color.parseColor(templateModel.strokeColor);
            profileImage.setStrokeColor(ColorStateList.valueOf(headingTextColorInt));
        } else {
            templateModel.strokeColor = textColor;
            int headingTextColorInt = Color.parseColor(templateModel.strokeColor);
            profileImage.setStrokeColor(ColorStateList.valueOf(headingTextColorInt));
        }

        try {
            // Disk and memory caching are both switched off, so a photo replaced at the same path
            // is read again on each render rather than shown from cache.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).load(bioData.imagePath)
                    .apply(options)
                    .placeholder(R.drawable.ic_profile_default_placeholder)
                    .into(profileImage);
        } catch (Exception e2) {
            // a photo that cannot be loaded leaves the placeholder in place
        }
        // The prompt asking for a photo is shown only while the record's image path is empty.
        if (bioData.imagePath.isEmpty()) {
            ((LinearLayout) ((ViewDispatcher) ((ContentMakeBioDataElevenBinding) binding.content).imageRequire).delegate)
                    .setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) ((ViewDispatcher) ((ContentMakeBioDataElevenBinding) binding.content).imageRequire).delegate)
                    .setVisibility(View.GONE);
        }

        profileImage.destroyDrawingCache();
        profileImage.invalidate();
        profileImage.refreshDrawableState();

        Gson gson = ViewUtils.createGson(profileImage);

        // Each JSON string is decoded as a list of rows. The merge order is personal, then family,
        // then other, and that order decides where headings fall in the layout below.
        ArrayList infoItems = (ArrayList) gson.fromJson(bioData.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> lstOne = (ArrayList<BioDataRow>) gson.fromJson(bioData.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());

        ArrayList<BioDataRow> lstTwo = (ArrayList<BioDataRow>) gson.fromJson(bioData.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        // Counts how many of the three sections made it into otherArray. Example: personal with 5
        // rows, family with 1 and other with 4 gives a count of 2; the family rows are left out
        // and the toast is shown.
        int incrementSize = 0;
        ArrayList<BioDataRow> otherArray = new ArrayList<>();
        if (lstTwo.size() > padding) {
            ++incrementSize;
            otherArray.addAll(lstTwo);
        }
        if (lstOne.size() > padding) {
            ++incrementSize;
            otherArray.addAll(lstOne);
        }
        if (infoItems.size() > padding) {
            ++incrementSize;
            otherArray.addAll(infoItems);
        }
        if (incrementSize != 3) {
            Toast.makeText(MakeBioDataElevenActivity.this, "For the proper view of this template you must need Personal Details, Family Background, and Other fields.", Toast.LENGTH_SHORT).show();
        }

        // Finds the longest label among rows of type "D". Example: labels "Name" (4) and "Date of
        // Birth" (13) give a width of 13, so a string of 13 "A" characters is styled with the same
        // size and font as the titles and measured against the display width under AT_MOST. The
        // resulting pixel width becomes the fixed title width, so the title column lines up.
        int width = 0;
        for (int i = 0; i < otherArray.size(); ++i) {
            BioDataRow item = otherArray.get(i);
            if (item.label.length() > width && item.type.equals("D")) {
                width = item.label.length();
            }
        }
        TextView labelWidthFinder = new TextView(this);
        String s = "";
        for (int j = 0; j < width; ++j) {
            s = StringUtils.concat(s, "A");
        }
        labelWidthFinder.setText(s);
        ViewUtils.styleText(textColor, labelWidthFinder, 10f);
        if (fontRes != 0) {
            labelWidthFinder.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes));
        }
        int maxColumnWidth = 0;
        maxColumnWidth = ViewUtils.measureWidth(0, maxColumnWidth, labelWidthFinder, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) labelWidthFinder.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay()).x, View.MeasureSpec.AT_MOST));

        // The heading counter is raised before the container is chosen. Rows before the second "H"
        // row go into profileBoxLayout, and that heading plus every row after it go into
        // fieldOneLayout. Example: personal heading, its rows, then family heading, which moves
        // the family section onward into fieldOne.
        int headingCount = 0;
        for (int i = 0; i < otherArray.size(); ++i) {
            BioDataRow item = otherArray.get(i);
            if (item.type.equals("H")) {
                ++headingCount;
            }
            LinearLayout layout;
            layout = headingCount >= 2 ? fieldOneLayout : profileBoxLayout;
            // A heading row adds a spacer, the bold heading text and another spacer. A heading
            // background colour is set only in the second container, and continue skips the
            // value-row code.
            if (item.type.equals("H")) {
                TextView lineSpaceView = new TextView(this);
                lineSpaceView.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                layout.addView(lineSpaceView);
                TextView txtExtra = new TextView(this);
                if (R.id.llProfileBox == layout.getId()) {
                    txtExtra.setText(item.label);
                } else {
                    txtExtra.setText(item.label);
                }
                txtExtra.setTextColor(Color.parseColor(headingTextColor));
                txtExtra.setGravity(17);
                txtExtra.setTypeface(txtExtra.getTypeface(), 1);
                txtExtra.setTextSize(0, getResources().getDimension(R.dimen._13ssp));
                if (headingCount >= 2) {
                    txtExtra.setBackgroundColor(Color.parseColor(headingBackgroundColor));
                }
                txtExtra.setPadding(0, 2, 0, 2);
                if (fontRes != 0) {
                    txtExtra.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes), 1);
                }
                layout.addView(txtExtra);
                TextView txtItem = new TextView(this);
                txtItem.setTextColor(Color.parseColor(textColor));
                txtItem.setText(item.label);
                txtItem.setTextSize(15);
                txtItem.setBackgroundColor(Color.parseColor(templateModel.strokeColor));
                txtItem.setLayoutParams(new LinearLayout.LayoutParams(-1, 2));
                TextView txt5 = new TextView(this);
                txt5.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                layout.addView(txt5);
                continue;
            }
            // Each data row becomes a single text view showing "label : value", built through
            // DisplayUtils.
            String title = item.label;
            String valueStr = item.value;
            TextView txtTitle = new TextView(this);
            txtTitle.setText(title);
            txtTitle.setMaxWidth(maxColumnWidth);
            txtTitle.setMinWidth(maxColumnWidth);
            float size = 10f;
            // The profile box uses accentColor, with extra line spacing and even side padding. The
            // other container uses textColor and leaves right padding only.
            if (layout.getId() == R.id.llProfileBox) {
                ViewUtils.styleTextWithTypeface(accentColor, txtTitle, size, null, 1);
                if (fontRes != 0) {
                    txtTitle.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes), 1);
                }
                TextView txtSep = new TextView(this);
                txtSep.setText(":- ");
                ViewUtils.styleText(accentColor, txtSep,12f);
                if (fontRes != 0) {
                    txtSep.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes));
                }
                TextView txtValue = new TextView(this);
                DisplayUtils.setLabelText(DisplayUtils.concat(title, " : "), valueStr, txtValue);
                txtValue.setTextColor(Color.parseColor(accentColor));
                txtValue.setLineSpacing(10f, 1f);
                txtValue.setPadding(20, 5, 20, 5);
                txtValue.setTextSize(12f);
                if (fontRes != 0) {
                    txtValue.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes));
                }
                layout.addView(txtValue);
            } else {
                ViewUtils.styleTextWithTypeface(textColor, txtTitle, size,null, 1);
                if (fontRes != 0) {
                    txtTitle.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes), 1);
                }
                TextView txtSep = new TextView(this);
                txtSep.setText(":- ");
                ViewUtils.styleText(textColor, txtSep,12f);
                if (fontRes != 0) {
                    txtSep.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes));
                }
                TextView txtValue = new TextView(this);
                DisplayUtils.setLabelText(DisplayUtils.concat(title, " : "), valueStr, txtValue);
                txtValue.setTextColor(Color.parseColor(textColor));
                txtValue.setPadding(0, 5, 90, 5);
                txtValue.setTextSize(12f);
                if (fontRes != 0) {
                    txtValue.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontRes));
                }
                layout.addView(txtValue);
            }
        }

        // Accent colour fills the main layout and the photo background; backgroundColor fills the
        // background view, and white is used for the inner flower layers.
        int tColor = Color.parseColor(accentColor);
        int bgColor = Color.parseColor(backgroundColor);
        int whiteColor = Color.parseColor("#FFFFFF");
        ((View) ((ContentMakeBioDataElevenBinding) binding.content).main).setBackgroundColor(tColor);
        ((ShapeableImageView) ((ContentMakeBioDataElevenBinding) binding.content).shapeableImageView).setBackgroundColor(tColor);
        ((ContentMakeBioDataElevenBinding) binding.content).background.setBackgroundColor(bgColor);

        // Each layer is mutated before tinting so the tint applies to this drawable instance
        // rather than to state shared with other users of the same resource. Layers 0 and 3 take
        // the accent colour, and layers 1 and 2 take white.
        LayerDrawable layered = (LayerDrawable) AppCompatResources.getDrawable(this, R.drawable.flower_layer);
        if (layered != null) {
            Drawable topLayer = layered.getDrawable(0).mutate();
            Drawable secondLayer = layered.getDrawable(1).mutate();
            Drawable thirdLayer = layered.getDrawable(2).mutate();
            Drawable fourthLayer = layered.getDrawable(3).mutate();

            topLayer.setTint(tColor);
            secondLayer.setTint(whiteColor);
            thirdLayer.setTint(whiteColor);
            fourthLayer.setTint(tColor);

            ((ImageView) ((ContentMakeBioDataElevenBinding) binding.content).flower).setImageDrawable(layered);
        }

        ((ImageView) ((ContentMakeBioDataElevenBinding) binding.content).rightImage).setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Builds one picker dialog for either the colour layout or the font layout, told apart by view
     * ID. The local selectedIndex starts at 0 and takes defaultColourIndex for colours, or the
     * adapter's position for the current fontRes for fonts. The template ID and a callback tied to
     * the dialog are passed to StyleOptionAdapter.
     */
    public final void showPickerDialog(RelativeLayout layout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int selectedIndex = 0;

        if (layout.getId() == bgColourLayout.getId()) {
            builder.setTitle("Select Text Color");
            selectedIndex = defaultColourIndex;
        }
        if (layout.getId() == fontChangeLayout.getId()) {
            builder.setTitle("Select Text Font");
        }

        DialogRecyclerBinding dialogRecyclerBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        builder.setView(dialogRecyclerBinding.root);

        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(13));
        StyleOptionAdapter adapter = new StyleOptionAdapter(getApplicationContext(), layout, templateModel.id, new MultiTargetCallback(this, dialog, 1));
        if (layout.getId() == fontChangeLayout.getId()) {
            selectedIndex = adapter.findPositionByValue(fontRes);
        }
        adapter.selectedPosition = selectedIndex;
        RecyclerView mRecyclerView = dialogRecyclerBinding.recyclerView;
        mRecyclerView.setAdapter(adapter);
        // The scroll to the preselected row is posted, so it runs after the current pass, once the
        // adapter has been attached.
        mRecyclerView.post(new ScrollRunnable(mRecyclerView, selectedIndex, 3));
        dialog.show();
        // The window adjustment comes after show(), once the dialog's window is in use.
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    @Override
    public void onClick(View v) {
        // Download and share both pass the card view, the template ID as a string and the record
        // ID to BiodataMaker, differing only in "pdf" versus "image". Nothing happens when
        // PermissionUtils.hasPermission returns false.
        switch (v.getId()) {
            case R.id.RRActionBgColourChange:
                showPickerDialog(bgColourLayout);
                break;
            case R.id.RRActionFontChange:
                showPickerDialog(fontChangeLayout);
                break;
            case R.id.btnDownload:
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "pdf", (CardView) ((ContentMakeBioDataElevenBinding) binding.content).cardBiodataMakerLayout, templateModel.id + "", bioDataId);
                }
                break;
            case R.id.btnShare:
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "image", (CardView) ((ContentMakeBioDataElevenBinding) binding.content).cardBiodataMakerLayout, templateModel.id + "", bioDataId);
                }
                break;
            default:
                break;
        }
    }

    // Finds a child view or fails with the name of the missing view
    private static View requireView(View parent, int id) {
        // Turns a missing child into a NullPointerException whose message carries the resource
        // name, so a layout that lacks a view fails at startup and names that view.
        View view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here: the bindings exist before setContentView, bioDataId and
        // templateModel are read before renderTemplate uses them, and items and adapter exist
        // before loadItems fills them.
        super.onCreate(savedInstanceState);
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }

        View rootView = getLayoutInflater().inflate(R.layout.activity_make_bio_data_eleven, null, false);
        View contentView = requireView(rootView, R.id.content);
        // Lookups whose result is discarded still make onCreate fail early if the layout lacks
        // that view.
        requireView(contentView, R.id.ad_container);
        FrameLayout adViewContainer = (FrameLayout) requireView(contentView, R.id.ad_view_container);
        View background = requireView(contentView, R.id.background);
        CardView cardLayout = (CardView) requireView(contentView, R.id.cardBiodataMakerLayout);
        requireView(contentView, R.id.circle);
        EditBioBinding editBioBinding = EditBioBinding.bind(requireView(contentView, R.id.editbio));
        ImageView flower = (ImageView) requireView(contentView, R.id.flower);
        requireView(contentView, R.id.guideline1);
        requireView(contentView, R.id.guideline2);
        ViewDispatcher imageRequire = ViewDispatcher.bind(requireView(contentView, R.id.imageRequire));
        requireView(contentView, R.id.leftLayout);
        LinearLayout fieldOne = (LinearLayout) requireView(contentView, R.id.llFieldOne);
        LinearLayout profileBox = (LinearLayout) requireView(contentView, R.id.llProfileBox);
        ConstraintLayout main = (ConstraintLayout) requireView(contentView, R.id.main);
        ImageView rightImage = (ImageView) requireView(contentView, R.id.rightImage);
        ShapeableImageView shapeableImage = (ShapeableImageView) requireView(contentView, R.id.shapeableImageView);
        ShareBioBinding shareBioBinding = ShareBioBinding.bind(requireView(contentView, R.id.sharebio));
        TextView txtMessageAds = (TextView) requireView(contentView, R.id.txtMessageAds);
        ContentMakeBioDataElevenBinding contentBinding = new ContentMakeBioDataElevenBinding(adViewContainer, background, cardLayout, editBioBinding,
                flower, imageRequire, fieldOne, profileBox, main, rightImage, shapeableImage, shareBioBinding,
                txtMessageAds);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        Toolbar toolbar = (Toolbar) requireView(rootView, R.id.toolbar);

        binding = new ActivityBinding(coordinatorLayout, contentBinding, toolbar);
        setContentView(coordinatorLayout);
        Toolbar actionToolbar = (Toolbar) binding.toolbar;
        setSupportActionBar(actionToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        actionToolbar.setTitle("Preview Biodata");
        actionToolbar.setNavigationOnClickListener(new NavigationClickListener(8, this));

        ThemeHelper.applyTheme(this);

        // With no "ID" extra, bioDataId stays 0; the record is still requested with that ID, and
        // loadItems then hides the list.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) {
            bioDataId = getIntent().getExtras().getLong("ID");
        }

        if (getIntent().getExtras() != null) {
            this.templateModel =
                    (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        database = BioDataDatabase.getInstance(this);
        bioData = database.getBioData(bioDataId);

        ContentMakeBioDataElevenBinding content = (ContentMakeBioDataElevenBinding) binding.content;
        fieldOneLayout = content.llFieldOne;
        profileBoxLayout = content.llProfileBox;
        profileImage = (ShapeableImageView) content.shapeableImageView;
        profileImage.getShapeAppearanceModel();
        // DeferredAction is queued on the photo view, so it runs after the current layout pass
        // rather than immediately.
        profileImage.post(new DeferredAction(23,this));

        ShareBioBinding shareBio = (ShareBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).sharebio;
        downloadButton = shareBio.downloadButton;
        shareBio.shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        EditBioBinding editBio = (EditBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).editbio;
        bgColourLayout = editBio.bgColourChangeLayout;
        fontChangeLayout = editBio.fontChangeLayout;
        bgColourLayout.setOnClickListener(this);
        fontChangeLayout.setOnClickListener(this);

        // This list instance is shared with the adapter and must not be replaced, since loadItems
        // changes its contents in place.
        items = new ArrayList<>();
        adapter = new BioDataAdapter(items, this);
        adapter.launcher = resultLauncher;

        ViewUtils.setupRecyclerView(0, ((EditBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).editbio).recyclerView);
        ((EditBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).editbio).recyclerView.setAdapter(adapter);


        ((ShareBioBinding) ((ContentMakeBioDataElevenBinding) binding.content).sharebio).extraButton.setOnClickListener(new ShareTextClickListener(12, this));
        // The preview is rendered first, then the list is filled; both depend on fields set above.
        renderTemplate();
        loadItems();

        // Only one of the two ad fields is set, depending on the configured network, so the
        // lifecycle methods check each one for null.
        if (AppConfig.adNetwork.equals("adx")) {
            ContentMakeBioDataElevenBinding adContent = (ContentMakeBioDataElevenBinding) binding.content;
            adManagerView = AdLoader2.loadAdManagerView(this, adContent.txtMessageAds, (FrameLayout) adContent.adViewContainer);
        } else {
            ContentMakeBioDataElevenBinding adContent = (ContentMakeBioDataElevenBinding) binding.content;
            bannerAd = AdLoader2.loadAdView(this, adContent.txtMessageAds, (FrameLayout) adContent.adViewContainer);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated info menu visible.
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Releases whichever ad view was created before the activity itself is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (adManagerView != null) {
            adManagerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Info opens a dialog, copy shares the loaded record, and edit opens the manage screen for
        // the same ID; other items fall through to the superclass.
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, bioData);
            return true;
        } else if (id == R.id.action_edit) {
            // The edit screen gets the record ID and an extra whose value is an empty string.
            // Setting needsRefresh means onResume re-reads and re-renders the record when this
            // screen returns.
            Intent intent = new Intent(this,
                    BioDataManageActivity.class);
            intent.putExtra("ID", bioDataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            needsRefresh = true;
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Pauses the ad before the superclass call; onResume below resumes it after its superclass
        // call.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (adManagerView != null) {
            adManagerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (adManagerView != null) {
            adManagerView.resume();
        }
        // The record is re-read from the database before rendering, because the edit screen may
        // have changed it, and the flag is cleared so later resumes skip the reload.
        if (needsRefresh) {
            bioData = database.getBioData(bioDataId);
            renderTemplate();
            loadItems();
            needsRefresh = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The static flag is cleared first, then only the ad view that already exists is destroyed
        // and loaded again into the same container, so the network choice made in onCreate is
        // kept.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (bannerAd != null) {
                bannerAd.destroy();
                ContentMakeBioDataElevenBinding adContent = (ContentMakeBioDataElevenBinding) binding.content;
                bannerAd = AdLoader2.loadAdView(this, adContent.txtMessageAds, (FrameLayout) adContent.adViewContainer);
            }
            if (adManagerView != null) {
                adManagerView.destroy();
                ContentMakeBioDataElevenBinding adContent = (ContentMakeBioDataElevenBinding) binding.content;
                adManagerView = AdLoader2.loadAdManagerView(this, adContent.txtMessageAds, (FrameLayout) adContent.adViewContainer);
            }
        }
    }
}
