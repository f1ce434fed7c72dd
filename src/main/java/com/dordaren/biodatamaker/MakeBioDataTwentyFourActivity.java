/*
 * Shows a preview of one saved biodata record and lets the user export it, change its font or edit
 * it. onCreate looks up the required views by hand, reads the record id and template from the
 * intent, loads the record from BioDataDatabase, then calls renderBioData, which turns three
 * JSON-encoded sections into title chips and aligned "label : value" rows, and loadPages, which
 * fills the pages list shown in a RecyclerView. Clicks go through onClick, which either builds a
 * BiodataMaker export ("image" or "pdf") or opens a font picker dialog. The edit menu item sets
 * refreshOnResume, so onResume reloads the record and redraws it once after editing. One banner ad
 * view is chosen by AppConfig.adNetwork and follows the activity's pause, resume, destroy and
 * start callbacks.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.core.ActionDispatcher;
import app.core.ActivityBinding;
import app.core.ActivityViewsBinding;
import app.core.AdLoader2;
import app.core.AppConfig;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import app.core.EditBioBinding;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
import app.core.OnItemSelectedListener;
import app.core.PermissionUtils;
import app.core.ScrollRunnable;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import androidx.viewbinding.ViewBindings;
import app.core.ViewUtils;
import app.core.WindowUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.res.ResourcesCompat;

public class MakeBioDataTwentyFourActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE;
    public ActivityBinding binding;
    public LinearLayout fieldContainer;
    public long bioDataId;
    public BioData bioData;
    public BioDataDatabase database;
    public BioDataTemplate template;
    public RelativeLayout fontChangeLayout;
    public MaterialButton shareBioButton;
    public AdView adView;
    public AdManagerAdView adManagerAdView;
    /**
     * Owned here and shared by reference with pageAdapter; loadPages refills it in place so the
     * adapter keeps seeing the same list.
     */
    public ArrayList pages;
    public BioDataAdapter pageAdapter;
    /**
     * Hex color given to ViewUtils.styleText for every label, colon and value view and for the
     * measuring view. Title chips use their own fixed colors instead.
     */
    public String textColor = "#F5C8D5";
    public int displayMode = 1;
    /**
     * A value of 0 means no custom font. renderBioData applies it to every text view it creates,
     * and the font dialog uses it to find the row to preselect.
     */
    public int fontResId = R.font.crimsonpro_regular;
    /**
     * Set by the edit menu item and cleared by the first onResume that follows, so the reload
     * happens only once per edit.
     */
    public boolean refreshOnResume = false;
    /**
     * Holds displayMode while renderBioData forces mode 0 for a record without a photo path; -1
     * means nothing is saved.
     */
    public int savedDisplayMode = -1;
    /**
     * Registered in a field initializer because AndroidX requires registration before the activity
     * is started; onCreate hands it to pageAdapter.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(4, this));

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Needs pageAdapter and pages from onCreate. It is called after the first render and again
     * after a refresh in onResume.
     */
    public final void loadPages() {
        // An id of 0 means no saved biodata, so the pages strip is hidden, as it is for a nonzero
        // id with no pages.
        if (this.bioDataId != 0L) {
            BioDataDatabase dbHelper = BioDataDatabase.getInstance(this);
            // Clearing and refilling the same list, then calling notifyDataSetChanged, redraws
            // every page row without giving the adapter a new list.
            this.pages.clear();
            this.pages.addAll(dbHelper.getItems(this.bioDataId));
            pageAdapter.notifyDataSetChanged();
            if (!this.pages.isEmpty()) {
                ((EditBioBinding) ((ActivityViewsBinding) binding.content).editBio).itemsLayout.setVisibility(View.VISIBLE);
            } else {
                ((EditBioBinding) ((ActivityViewsBinding) binding.content).editBio).itemsLayout.setVisibility(View.GONE);
            }
        } else {
            ((EditBioBinding) ((ActivityViewsBinding) binding.content).editBio).itemsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requires bioData to be loaded. Every call rebuilds fieldContainer from scratch, so a call
     * from onResume replaces the old rows.
     */
    public final void renderBioData() {
        // Use mode 0 while no photo path is set and restore the previous mode once it is set again
        if (bioData.imagePath.equals("")) {
            // Example: displayMode is 1 and the path is empty, so savedDisplayMode becomes 1 and
            // displayMode 0. A second render with the path still empty leaves savedDisplayMode at
            // 1 because it is no longer -1. Once a path is set, displayMode goes back to 1 and
            // savedDisplayMode to -1.
            if (this.savedDisplayMode == -1) {
                this.savedDisplayMode = this.displayMode;
            }
            this.displayMode = 0;
        } else if (this.savedDisplayMode != -1) {
            this.displayMode = this.savedDisplayMode;
            this.savedDisplayMode = -1;
        }
        // Without this, each re-render would append a second copy of every row.
        fieldContainer.removeAllViews();

        Gson gson = new Gson();

        // Retrieve the ArrayLists from Gson with type information
        Type type1 = new TypeToken<ArrayList<BioDataRow>>() {
        }.getType();
        // Each of the three record fields holds a JSON array of BioDataRow, read with the generic
        // list type captured by the TypeToken above.
        ArrayList<BioDataRow> firstRows = (ArrayList<BioDataRow>) gson.fromJson(bioData.personalDetails, type1);
        ArrayList<BioDataRow> secondRows = (ArrayList<BioDataRow>) gson.fromJson(bioData.familyDetails, type1);
        ArrayList<BioDataRow> thirdRows = (ArrayList<BioDataRow>) gson.fromJson(bioData.otherDetails, type1);
        // Collect sections that have more than one row
        ArrayList<BioDataRow> rows = new ArrayList<>();

        // A section is drawn only if it has at least two rows. A section with zero rows or a
        // single row, such as a lone heading, is left out entirely.
        if (firstRows.size() > 1) {
            rows.addAll(firstRows);
        }

        if (secondRows.size() > 1) {
            rows.addAll(secondRows);
        }

        if (thirdRows.size() > 1) {
            rows.addAll(thirdRows);
        }

        // Calculate alignment width
        int length = 0;
        // Only rows of type "D" count toward the label width. Example: "D" labels "Name" (4) and
        // "Date of Birth" (13) give a length of 13; a longer "H" label is ignored.
        for (int i = 0; i < rows.size(); i++) {
            BioDataRow row = rows.get(i);
            if (row.label.length() > length && row.type.equals("D")) {
                length = row.label.length();
            }
        }

        // Text view used to measure the widest label
        TextView measureTv = new TextView(this);
        // Builds a string of length "A" characters, for example 13 gives thirteen As. It is
        // measured with the same color, size and font as the real labels, so the width matches
        // them. If no "D" rows exist, the string is empty.
        String lengthString = "";
        for (int i = 0; i < length; i++) {
            lengthString = StringUtils.concat(lengthString, "A");
        }
        measureTv.setText(lengthString);
        ViewUtils.styleText(textColor, measureTv, 12.0F);

        // Apply font if one is set
        if (fontResId != 0) {
            // The font must be set before measuring, because the measured width depends on the
            // typeface.
            measureTv.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        // Calculate width of text view for leftItem
        int nameWidth = ViewUtils.measureWidth(0, 0, measureTv, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) measureTv.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x, View.MeasureSpec.AT_MOST));

        // Loop through the rows and add views to activity
        for (int i = 0; i < rows.size(); i++) {
            // Every label below is pinned to nameWidth. That width is measured with an AT_MOST
            // spec of the display width, so the colons of all rows line up in one column.
            BioDataRow row = rows.get(i);
            // Only "H" rows become title chips; rows of every other type, including types other
            // than "D", are drawn as label, colon and value.
            boolean isTitle = row.type.equals("H");

            // Set up container that child views will be added to
            ViewGroup parent = fieldContainer;

            if (isTitle) {
                // Create and format title text view
                TextView title = new TextView(this);
                title.setText(row.label);
                // Title text and background use fixed colors that do not follow textColor.
                title.setTextColor(Color.parseColor("#641A40"));
                title.setTextSize(12.0F);
                title.setTypeface(null, Typeface.BOLD);
                title.setAllCaps(true);
                title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                title.setPadding(30, 5, 30, 5);
                title.setBackgroundColor(Color.parseColor("#F095C3"));

                // Apply font if one is set
                if (fontResId != 0) {
                    // Passing BOLD together with the custom font keeps the title bold; otherwise
                    // setting the font alone would replace the bold typeface set above.
                    title.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
                }

                // Set up divider
                View divider = new View(this);
                // A 10 px spacer with no background, so each title gets a gap above it.
                divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));

                // Add divider and text view to parent
                parent.addView(divider);
                parent.addView(title);
            } else {
                String leftItem = row.label;
                // Create LinearLayout View that entire row will be added to
                LinearLayout layoutView = new LinearLayout(getApplicationContext());
                layoutView.setOrientation(LinearLayout.HORIZONTAL);

                // Set up row item(s)
                // Left item
                TextView leftItemTv = new TextView(this);
                leftItemTv.setText(leftItem);
                // Setting both minimum and maximum to nameWidth gives every label the same width.
                // A label wider than the measured "A" string wraps inside that width.
                leftItemTv.setMaxWidth(nameWidth);
                leftItemTv.setMinWidth(nameWidth);
                ViewUtils.styleText(textColor, leftItemTv, 12.0F);

                // Apply font if one is set
                if (fontResId != 0) {
                    leftItemTv.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                }

                // Middle item
                TextView middleItemTv = new TextView(this);
                middleItemTv.setText(":   ");
                ViewUtils.styleText(textColor, middleItemTv, 12.0F);

                // Apply font if one is set
                if (fontResId != 0) {
                    middleItemTv.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                }

                // Right item
                TextView rightItemTv = new TextView(this);
                rightItemTv.setText(row.value);
                ViewUtils.styleText(textColor, rightItemTv, 12.0F);

                // Apply font if one is set
                if (fontResId != 0) {
                    rightItemTv.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                }

                // Add items to row
                layoutView.addView(leftItemTv);
                layoutView.addView(middleItemTv);
                layoutView.addView(rightItemTv);

                parent.addView(layoutView);
                parent.removeView(layoutView);
                fieldContainer.addView(layoutView);
            }
        }

        Color.parseColor(textColor);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.RRActionFontChange) {
            if (id != R.id.btnDownload) {
                if (id == R.id.btnShare) {
                    if (PermissionUtils.hasPermission(this)) {
                        // Needs template to have come in through the "model_template" extra, since
                        // its id is passed to BiodataMaker as a string.
                        new BiodataMaker(this, "image", (CardView) ((ActivityViewsBinding) binding.content).cardBiodataMakerLayout, template.id + "", bioDataId);
                    }
                }
            } else {
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "pdf", (CardView) ((ActivityViewsBinding) binding.content).cardBiodataMakerLayout, template.id + "", bioDataId);
                }
            }
        } else {
            // Show the font picker dialog
            RelativeLayout fontButton = this.fontChangeLayout;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            int buttonId = fontButton.getId();
            int fontChangeId = this.fontChangeLayout.getId();
            if (buttonId == fontChangeId) {
                builder.setTitle("Select Text Font");
            }
            // Inflated with no parent because the AlertDialog supplies the container once the view
            // is set on the builder.
            DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
            builder.setView(dialogBinding.root);
            AlertDialog dialog = builder.create();
            Context applicationContext = getApplicationContext();
            int templateId = template.id;
            MultiTargetCallback callback = new MultiTargetCallback(this, dialog, 18);
            StyleOptionAdapter adapter = new StyleOptionAdapter(applicationContext, fontButton, templateId, (OnItemSelectedListener) callback);
            int selected;
            if (fontButton.getId() == this.fontChangeLayout.getId()) {
                // Starts the list on the entry that matches the current fontResId, so the picker
                // opens with the font in use selected.
                selected = adapter.findPositionByValue(fontResId);
            } else {
                selected = 0;
            }
            adapter.selectedPosition = selected;
            RecyclerView recyclerView = dialogBinding.recyclerView;
            recyclerView.setAdapter(adapter);
            // Posted so the scroll runs after the RecyclerView has laid out with its new adapter.
            recyclerView.post(new ScrollRunnable(recyclerView, selected, 20));
            dialog.setOnDismissListener(new DialogDismissListener(0));
            dialog.show();
            // Applied after show(), once the dialog's window is in use.
            WindowUtils.applyDialogWindow(dialog.getWindow());
        }
    }

    // Finds a required child view and fails with the missing view's resource name
    private static View requireView(int id, View parent) {
        View view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With AppConfig.fullScreen, the navigation bar is hidden in sticky immersive mode.
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        View root = getLayoutInflater().inflate(R.layout.activity_make_bio_data_twenty_four, null, false);
        View contentView = requireView(R.id.content, root);
        // Several views are only checked for presence and not kept. If any is missing, inflation
        // fails right away with its resource name, before the content view is set.
        requireView(R.id.ad_container, contentView);
        FrameLayout adViewContainer = (FrameLayout) requireView(R.id.ad_view_container, contentView);
        requireView(R.id.bg_top, contentView);
        requireView(R.id.bottom_left, contentView);
        requireView(R.id.bottom_right, contentView);
        CardView cardView = (CardView) requireView(R.id.cardBiodataMakerLayout, contentView);
        View editBioView = requireView(R.id.editbio, contentView);
        EditBioBinding editBio = (EditBioBinding) DataBindingUtil.bind(editBioView);
        LinearLayout fieldLayout = (LinearLayout) requireView(R.id.llFieldOne, contentView);
        ConstraintLayout mainLayout = (ConstraintLayout) requireView(R.id.main, contentView);
        View shareBioView = requireView(R.id.sharebio, contentView);
        ShareBioBinding shareBio = ShareBioBinding.bind(shareBioView);
        requireView(R.id.top, contentView);
        TextView txtMessageAds = (TextView) requireView(R.id.txtMessageAds, contentView);
        // Collects the views used later: the ad container and message, the card that gets
        // exported, the edit and share sub-bindings, the field layout and the main layout.
        ActivityViewsBinding content = new ActivityViewsBinding(adViewContainer, cardView, editBio, fieldLayout, mainLayout, shareBio, txtMessageAds);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        Toolbar toolbarView = (Toolbar) requireView(R.id.toolbar, root);
        binding = new ActivityBinding(coordinatorLayout, content, toolbarView);

        // The content view must be set before the toolbar becomes the support action bar, so
        // getSupportActionBar below is not null.
        setContentView(coordinatorLayout);
        Toolbar toolbar = (Toolbar) binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        toolbar.setTitle("Preview Biodata");

        toolbar.setNavigationOnClickListener(new NavigationClickListener(25, this));

        ThemeHelper.applyTheme(this);

        // With no "ID" extra, bioDataId stays 0, and loadPages then hides the pages strip.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("ID")) {
                this.bioDataId = getIntent().getExtras().getLong("ID");
            }
        }


        if (getIntent().getExtras() != null) {
            // template stays null when the activity starts without extras; onClick reads
            // template.id.
            this.template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }


        database = BioDataDatabase.getInstance(this);
        // The record is loaded once here and again only in onResume after an edit; renderBioData
        // reads it.
        this.bioData = database.getBioData(bioDataId);

        ActivityViewsBinding views = (ActivityViewsBinding) binding.content;
        this.fieldContainer = (LinearLayout) views.llFieldOne;
        ShareBioBinding shareBinding = (ShareBioBinding) views.shareBio;
        // Both the share button and the download button send their clicks to onClick, where their
        // ids choose the export type.
        this.shareBioButton = shareBinding.downloadButton;
        shareBinding.shareButton.setOnClickListener(this);
        this.shareBioButton.setOnClickListener(this);
        this.fontChangeLayout = ((EditBioBinding) ((ActivityViewsBinding) binding.content).editBio).fontChangeLayout;
        this.fontChangeLayout.setOnClickListener(this);

        // pages and pageAdapter must exist before loadPages runs below; the adapter also receives
        // the result launcher registered above.
        this.pages = new ArrayList<>();
        this.pageAdapter = new BioDataAdapter(this.pages, this);
        this.pageAdapter.launcher = this.resultLauncher;
        ViewUtils.setupRecyclerView(0, ((EditBioBinding) ((ActivityViewsBinding) binding.content).editBio).recyclerView);
        ((EditBioBinding) ((ActivityViewsBinding) binding.content).editBio).recyclerView.setAdapter(this.pageAdapter);

        ((ShareBioBinding) ((ActivityViewsBinding) binding.content).shareBio).extraButton.setOnClickListener(new ShareTextClickListener(29, this));

        // Runs only after bioData, fieldContainer and the font and color fields are ready.
        renderBioData();

        loadPages();
        // Only one of adView and adManagerAdView is created, chosen by the "adx" setting. That is
        // why the lifecycle methods check each one for null.
        if (AppConfig.adNetwork.equals("adx")) {
            ActivityViewsBinding adViews = (ActivityViewsBinding) binding.content;
            this.adManagerAdView = AdLoader2.loadAdManagerView(this, (TextView) adViews.txtMessageAds, (FrameLayout) adViews.adViewContainer);
        } else {
            ActivityViewsBinding adViews = (ActivityViewsBinding) binding.content;
            this.adView = AdLoader2.loadAdView(this, (TextView) adViews.txtMessageAds, (FrameLayout) adViews.adViewContainer);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (adManagerAdView != null) {
            adManagerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.action_info) {
            if (id == R.id.action_copy) {
                SupportUtils.shareBiodata(this, bioData);
                return true;
            }


            if (id == R.id.action_edit) {
                Intent intent = new Intent(this, BioDataManageActivity.class);
                intent.putExtra("ID", bioDataId);
                intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
                // Set before the editor starts, so the next onResume, when the user comes back,
                // reloads the possibly edited record and redraws it.
                refreshOnResume = true;
                startActivity(intent);
                return true;
            }

        } else {
            SupportUtils.showInfoDialog(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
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
        // Ads resume after the superclass. The refresh reloads bioData from the database before
        // re-rendering, since renderBioData and loadPages read the stored record.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (adManagerAdView != null) {
            adManagerAdView.resume();
        }
        if (refreshOnResume) {
            bioData = database.getBioData(bioDataId);
            renderBioData();
            loadPages();
            refreshOnResume = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // SupportUtils.isOffline is a static flag. It is cleared first so the reload runs once.
        // Only an ad view that already exists is destroyed and loaded again in the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                ActivityViewsBinding adViews = (ActivityViewsBinding) binding.content;
                adView = AdLoader2.loadAdView(this, (TextView) adViews.txtMessageAds, (FrameLayout) adViews.adViewContainer);
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                ActivityViewsBinding adViews = (ActivityViewsBinding) binding.content;
                adManagerAdView = AdLoader2.loadAdManagerView(this, (TextView) adViews.txtMessageAds, (FrameLayout) adViews.adViewContainer);
            }
        }
    }

}
