/*
 * Shows a saved biodata record as a styled two-column preview, where the user can pick a font or
 * text colour, share it as an image or PDF, and edit the record. onCreate reads the record id and
 * template from the intent extras, loads the record from BioDataDatabase, wires the views, then
 * calls buildPreview and loadItems. buildPreview parses three JSON row lists, measures the widest
 * label, and hands each row to addField; rows before the second heading go to mainLayout, the rest
 * to sideLayout. Choosing Edit sets needsRefresh, so onResume reloads and rebuilds once the user
 * comes back. The colour strings, fontId and template.strokeColor are shared state read on every
 * rebuild.
 */
package com.dordaren.biodatamaker;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.ActivityMakeBioDataNineBinding;
import androidx.appcompat.app.AlertDialog;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BioData;
import app.core.AppConfig;
import app.core.AdLoader2;
import app.core.BiodataMaker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.DeferredAction;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.EditBioBinding;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
import app.core.PermissionUtils;
import app.core.ViewDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.DisplayUtils;
import app.core.ViewUtils;
import app.core.WindowUtils;

/**
 * Serves as the click listener for the share, download, font and colour rows; onCreate registers
 * it on each of those views.
 */
public class MakeBioDataNineActivity extends BaseActivity implements View.OnClickListener {

    public BioDataDatabase dbHelper;
    /**
     * Comes from the "model_template" intent extra; buildPreview reads its strokeColor and the
     * picker and share actions read its id.
     */
    public BioDataTemplate template;
    /**
     * Loaded by biodataId in onCreate and reloaded in onResume after an edit; its imagePath and
     * three JSON detail strings drive buildPreview.
     */
    public BioData biodata;
    public ActivityMakeBioDataNineBinding binding;

    public MaterialButton actionButton;
    /**
     * showPicker compares the clicked row's id with this row and colourChangeRow to pick the
     * dialog title and preselected entry.
     */
    public RelativeLayout fontChangeRow;
    public RelativeLayout colourChangeRow;

    /**
     * All three colours are parsed with Color.parseColor on every build, so they must stay in a
     * form it accepts, such as "#RRGGBB". darkColour is used for labels and values, accentColour
     * for headings, and lightColour for the page background.
     */
    public String darkColour = "#0A0A0A";
    public String accentColour = "#FFB500";
    public String lightColour = "#FFF8E6";
    public ShapeableImageView photoView;

    /**
     * Font resource applied to every generated text view; a value of 0 skips the typeface calls.
     * showPicker also uses it to find the preselected font.
     */
    public int fontId = R.font.roboto_regular;
    /**
     * Stays 0 when the intent has no "ID" extra; loadItems then hides the item list.
     */
    public long biodataId;
    public static final int DEFAULT_VALUE = 0;
    public int templateIndex = 0;
    /**
     * When true, buildPreview writes lightColour into template.strokeColor, and heading dividers
     * later take that colour too.
     */
    public Boolean isHighlighted = false;
    /**
     * The same list instance is handed to BioDataAdapter, so loadItems changes it in place rather
     * than replacing it.
     */
    public ArrayList items;
    public BioDataAdapter adapter;
    public LinearLayout sideLayout,mainLayout;


    public AdView bannerAdView; // For AdMob
    public AdManagerAdView adManagerView; // For Ad Manager
    /**
     * Set by the Edit menu action and cleared in onResume after one rebuild, so ordinary resumes
     * don't reload the record.
     */
    public boolean needsRefresh = false; // Whether the data needs to be refreshed
    /**
     * Works with savedSelection. For example, with savedSelection 1 and no photo, the build stores
     * 1 here and sets savedSelection to 0. A later build with a photo restores 1 and puts -1 back.
     */
    public int pendingSelection = -1; // selection kept aside while there is no photo
    /**
     * Registered as a field initializer so the registration happens before the activity starts,
     * which registerForActivityResult requires. onCreate passes it to the adapter.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AttachmentResultCallback(22, this)
    );
    /**
     * Read by showPicker as the preselected position in the colour dialog.
     */
    public int selectedColor = 0; //initial
    /**
     * Refreshes the adapter from the database and shows the items panel only when at least one row
     * exists.
     */
    public final void loadItems() {
        if (biodataId != 0) {
            // Load items from the database for the specified biodataId
            BioDataDatabase bioDataDatabase = BioDataDatabase.getInstance(this);
            // Clearing first keeps repeated calls, such as the one in onResume, from duplicating
            // rows.
            items.clear();
            items.addAll(bioDataDatabase.getItems(biodataId));
            adapter.notifyDataSetChanged();

            // Show the items layout when there are items
            if (!items.isEmpty()) {
                ((EditBioBinding) binding.content.editPanel).itemsLayout.setVisibility(View.VISIBLE);
            } else {
                ((EditBioBinding) binding.content.editPanel).itemsLayout.setVisibility(View.GONE);
            }
        } else {
            // Hide it when there is no saved biodata
            ((EditBioBinding) binding.content.editPanel).itemsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the entire preview from biodata. It needs biodata, template, photoView, mainLayout
     * and sideLayout to be set first, which is why onCreate assigns them before calling it.
     */
    public final void buildPreview() {



        // The pendingSelection guard means repeated builds without a photo keep the first stored
        // value instead of overwriting it with the forced 0.
        if (biodata.imagePath.equals("")) {
            if (pendingSelection == -1) pendingSelection = savedSelection; // store previous
            savedSelection = 0; // force no selection
        } else if (pendingSelection != -1) {
            savedSelection = pendingSelection; // restore
            pendingSelection = -1;
        }

        // Clear the side layout
        sideLayout.removeAllViews();


        // Keeps only the child whose id is shapeableImageView. It is put back as the first child,
        // so the fields added later appear below the photo.
        View imageView = null;
        int childCount = mainLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mainLayout.getChildAt(i);
            if (child != null) {
                if (child.getId() == R.id.shapeableImageView) {
                    imageView  = child;
                }else {
                    mainLayout.removeView(child); // remove first
                }
            }
        }
        mainLayout.removeAllViews();
        if (imageView != null)
            mainLayout.addView(imageView);


        // The photo stroke matches the template background. When highlighted, the template's
        // backgroundColor is first overwritten with lightColour. That change stays on the template
        // and also colours later uses of template.strokeColor in addField.
        if (!isHighlighted) {
            // The stroke colour comes from template.strokeColor, so that string must be parseable
            // by Color.parseColor.
            int backgroundColor = Color.parseColor(template.strokeColor);
            photoView.setStrokeColor(ColorStateList.valueOf(backgroundColor));
        } else {
            template.strokeColor = lightColour;
            int backgroundColor = Color.parseColor(template.strokeColor);
            photoView.setStrokeColor(ColorStateList.valueOf(backgroundColor));
        }

        // Glide loads the photo with disk caching and no crossfade, and shows the placeholder
        // drawable while the request is pending.
        try {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();

            Glide.with(this)
                    .load(biodata.imagePath)
                    .apply(options)
                    .placeholder(R.drawable.ic_placeholder_non)
                    .into(photoView);
        } catch (Exception e) {

        }
        // The hint shows while no photo is set and hides once one is.
        if (biodata.imagePath.isEmpty()){
            ((LinearLayout) ((ViewDispatcher) binding.content.photoHint).delegate).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) ((ViewDispatcher) binding.content.photoHint).delegate).setVisibility(View.GONE);
        }
        // Clears the cached drawing and requests a redraw so the new stroke colour and image are
        // shown.
        photoView.destroyDrawingCache();
        photoView.invalidate();
        photoView.refreshDrawableState();
        Gson gson = ViewUtils.createGson(photoView);
        // Each details field holds a JSON array of BioDataRow, and each one is parsed into its own
        // list.
        ArrayList<BioDataRow> personalInfoList = (ArrayList<BioDataRow>) gson.fromJson(biodata.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> familyInfoList = (ArrayList<BioDataRow>) gson.fromJson(biodata.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> otherInfoList = (ArrayList<BioDataRow>) gson.fromJson(biodata.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> mergedInfoList = new ArrayList<>();
        int count =0;
        // A list is merged only when it has more than one row, so a section with zero or one row
        // is left out of the preview entirely.
        if (personalInfoList.size()>1){
            mergedInfoList.addAll(personalInfoList);
            count +=1;
        }
        if (familyInfoList.size()>1){
            mergedInfoList.addAll(familyInfoList);
            count +=1;
        }

        if (otherInfoList.size()>1){
            mergedInfoList.addAll(otherInfoList);
            count +=1;
        }
        // count is the number of sections that were merged. With fewer than three, a toast
        // explains the layout, but the sections that are present are still drawn.
        if (count!=3){
            String text = "For the proper view of this template you must need Personal Details, Family Background, and Other fields.";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(this, text, duration);
            toast.show();
        }
        // Initialize max label length
        int maxLabelLength = 0;

// Iterate through data rows
        for (int i = 0; i < mergedInfoList.size(); i++) {
            BioDataRow biodataRow = mergedInfoList.get(i);
            String label = biodataRow.label;

            // Check if label length is greater than the current max length
            // and if the row type is "D"
            if (label.length() > maxLabelLength && biodataRow.type.equals("D")) {
                maxLabelLength = label.length();
            }
        }

// Create a TextView with maxLabelLength characters
        TextView textView = new TextView(this);
        // Builds a string of maxLabelLength copies of "A". For example, a longest label of 12
        // characters gives 12 A's, and an empty list gives an empty string.
        String symbol = "A";
        String maxLabel = "";

        for (int i = 0; i < maxLabelLength; i++) {
            maxLabel = StringUtils.concat(maxLabel, symbol);
        }

// Apply text to the TextView
        textView.setText(maxLabel);

        // Size 10 and the same font as the label views in addField, so the measured width fits
        // those labels.
        ViewUtils.styleText(darkColour,textView,10);

        if (fontId != 0) {
            Typeface font = ResourcesCompat.getFont(getApplicationContext(),fontId);
            textView.setTypeface(font);
        }
// Measure and get the width
        int width = 0;
        int height = 0;
        // AT_MOST with the display width caps the measured width at the screen width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) textView.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay()).x, View.MeasureSpec.AT_MOST);


        // The result is passed to addField as both the minimum and maximum label width, so all
        // labels line up in one column.
        width = ViewUtils.measureWidth(width, height, textView, widthMeasureSpec);


        // Iterate over the list and add views to the layout
        int headingCount=0;
        for (int i = 0; i < mergedInfoList.size(); i++) {

            BioDataRow biodataRow = mergedInfoList.get(i);

            if (biodataRow.type.equals("H")){
                headingCount+=1;
            }
            if (headingCount>=2){
                addField(biodataRow, sideLayout, width);
            }else {
                addField(biodataRow, mainLayout, width);
            }


        }

        // The same light colour fills the page and both panels so the columns blend into one
        // background.
        int backgroundColor = Color.parseColor(lightColour);
        ((LinearLayout) binding.content.pageLayout).setBackgroundColor(backgroundColor);
        binding.content.sidePanel.setBackgroundColor(backgroundColor);
        binding.content.mainPanel.setBackgroundColor(backgroundColor);
    }

    /**
     * A heading adds four views: a 20-pixel spacer, the bold accent label, a 2-pixel rule in
     * template.strokeColor, and another 20-pixel spacer. Any other row adds a fixed-width label
     * followed by its value.
     */
    public final void addField(BioDataRow biodataRow, LinearLayout layout, int textViewWidth) {
        // View cteating and fill data
        if (biodataRow.type.equals("H")) {

            TextView view1 = new TextView(this);
            // LayoutParams sizes are in pixels, so this spacer is 20 pixels tall whatever the
            // screen density.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    20
            );
            view1.setLayoutParams(layoutParams1);

            layout.addView(view1);

            TextView view = new TextView(this);

            if (R.id.llProfileBox == layout.getId()){
                String modifiedHeading = biodataRow.label;
                view.setText(modifiedHeading);

            } else {

                view.setText(biodataRow.label);
            }
            // Headings use accentColour, while field labels and values use darkColour.
            view.setTextColor(Color.parseColor(accentColour));
            view.setTextColor(Color.parseColor(accentColour));
            // Plain bold applies when fontId is 0; otherwise the chosen font replaces it, still
            // bold.
            view.setTypeface(null, Typeface.BOLD);
            view.setPadding(0, 10, 0, 0);
            if (fontId != 0) {
                Typeface font = ResourcesCompat.getFont(getApplicationContext(),fontId);
                view.setTypeface(font, Typeface.BOLD);
            }

            layout.addView(view);

            // With a height of 2 pixels this view renders as a horizontal rule. Its background is
            // template.strokeColor, which may already be lightColour after a highlighted build.
            TextView textView = new TextView(this);
            textView.setTextColor(Color.parseColor(accentColour));
            textView.setText(biodataRow.label);
            textView.setTextSize(15);
            textView.setBackgroundColor(Color.parseColor(template.strokeColor));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    2
            );
            textView.setLayoutParams(layoutParams);
            layout.addView(textView);

            TextView view2 = new TextView(this);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    20
            );
            view2.setLayoutParams(layoutParams2);
            layout.addView(view2);
        } else {


            TextView view1 = new TextView(this);
            String label = biodataRow.label;
            view1.setText(label);
            // Equal minimum and maximum widths force every label to exactly the measured column
            // width.
            view1.setMaxWidth(textViewWidth);
            view1.setMinWidth(textViewWidth);


            // Size 10 matches the sample string measured in buildPreview; values use size 12.
            ViewUtils.styleTextWithTypeface(darkColour,view1,10, null, 1);

            if (fontId != 0) {
                Typeface font = ResourcesCompat.getFont(getApplicationContext(),fontId);
                view1.getPaint().setFakeBoldText(true);
                view1.setTypeface(font, Typeface.BOLD);

            }

            TextView textSign = new TextView(this);
            textSign.setText(":- ");


            ViewUtils.styleText(darkColour,textSign, 12);

            if (fontId != 0) {
                Typeface font = ResourcesCompat.getFont(getApplicationContext(),fontId);
                textSign.setTypeface(font);

            }


            TextView viewDes = new TextView(this);
            String des = biodataRow.value;
            viewDes.setText(des);


            ViewUtils.styleText(darkColour,viewDes, 12);

            if (fontId != 0) {
                Typeface font = ResourcesCompat.getFont(getApplicationContext(),fontId);
                viewDes.setTypeface(font);

            }
            // Only the label and the value are added to the layout, in that order.
            layout.addView(view1);
            layout.addView(viewDes);

        }

    }


    /**
     * Opens a list dialog of style options for the given row. The colour row preselects
     * selectedColor, the font row preselects the position of fontId, and any other row preselects
     * 0. A title is set only for those two rows.
     */
    public final void showPicker(RelativeLayout frameLayout) {
        // Create an AlertDialog.Builder instance
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int selectedPosition;



        // Set the title based on the frameLayout ID
        if (frameLayout.getId() == colourChangeRow.getId()) {
            builder.setTitle("Select Text Color");
            selectedPosition = selectedColor;

        } else {
            selectedPosition = 0;
        }
        if (frameLayout.getId() == fontChangeRow.getId()) {
            builder.setTitle("Select Text Font");
        }

        // Inflate and create the layout for the AlertDialog's content
        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);

        // Set the view in the dialog parameters
        builder.setView(dialogBinding.root);

        // Create the AlertDialog
        AlertDialog  dialog = builder.create();
        // The dismiss listener is attached before the dialog is shown.
        dialog.setOnDismissListener(new DialogDismissListener(18));


        // Set up the RecyclerView and adapter
        StyleOptionAdapter adapter = new StyleOptionAdapter(
                getApplicationContext(),
                frameLayout,
                template.id,
                new MultiTargetCallback(this, dialog, 6)
        );

        // Set the selected position based on the frameLayout ID
        if (frameLayout.getId() == fontChangeRow.getId()) {
            selectedPosition = adapter.findPositionByValue(fontId);
        }

        // Set before setAdapter so the first bind already highlights the current choice.
        adapter.selectedPosition = selectedPosition;
        dialogBinding.recyclerView.setAdapter(adapter);

        // Scroll to the selected position and show the dialog
        dialogBinding.recyclerView.post(
                new ScrollRunnable(dialogBinding.recyclerView, selectedPosition, 8)
        );
        dialog.show();
        // Runs after show so the dialog's window settings apply to the window being displayed.
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnShare:
                // Check for storage permission
                if (PermissionUtils.hasPermission(this)){
                    CardView cardView = (CardView) binding.content.previewCard;
                    int templateId = template.id;
                    // The BiodataMaker gets the mode ("image" here, "pdf" for download), the
                    // preview card, the template id as a string and the record id. No reference to
                    // it is kept.
                    new BiodataMaker(this,"image",cardView, "" + template.id, biodataId);

                }
                break;

            case R.id.btnDownload:
                // Check for storage permission
                if (PermissionUtils.hasPermission(this)){
                    CardView cardView = (CardView) binding.content.previewCard;
                    int templateId = template.id;
                    new BiodataMaker(this,"pdf",cardView, "" + template.id, biodataId);

                }
                break;

            case R.id.RRActionFontChange:
                showPicker(fontChangeRow);
                break;

            case R.id.RRActionBgColourChange:
                showPicker(colourChangeRow);
                break;

        }
    }

    /**
     * The order matters: extras and the record load first, then the view fields, then the adapter,
     * then buildPreview and loadItems, and last the ad.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When AppConfig.fullScreen is set, hides the navigation bar in sticky immersive mode.
        if (AppConfig.fullScreen) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = (ActivityMakeBioDataNineBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_make_bio_data_nine, null, false);
        setContentView(binding.root);
        Toolbar actionToolBar = binding.toolbar;
        setSupportActionBar(actionToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        actionToolBar.setTitle("Preview Biodata");
        actionToolBar.setNavigationOnClickListener(new NavigationClickListener(13,this));
        ThemeHelper.applyTheme(this);
        // biodataId stays 0 when the "ID" extra is missing.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) {
            biodataId = getIntent().getExtras().getLong("ID");
        }
        if (getIntent().getExtras() != null) {
            // The template is read only when extras exist; buildPreview depends on it being set.
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }

        dbHelper = BioDataDatabase.getInstance(this);
        biodata = dbHelper.getBioData(biodataId);



        sideLayout = binding.content.sideLayout;
        mainLayout = (LinearLayout) binding.content.mainLayout;
        photoView = (ShapeableImageView) binding.content.photoView;
        photoView.getShapeAppearanceModel();

        // Defers work until the photo view has been laid out.
        photoView.post(new DeferredAction(28,this));

        ShareBioBinding shareBar = (ShareBioBinding) binding.content.shareBar;
        actionButton = shareBar.shareButton;
        shareBar.downloadButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        EditBioBinding editPanel = (EditBioBinding) binding.content.editPanel;
        fontChangeRow = editPanel.fontChangeLayout;
        colourChangeRow = editPanel.bgColourChangeLayout;
        fontChangeRow.setOnClickListener(this);
        colourChangeRow.setOnClickListener(this);
        // Created before the adapter because the adapter is given this exact list.
        items = new ArrayList();
        adapter = new BioDataAdapter(items, this);
        // The adapter gets the launcher so the activities it starts send their results to
        // AttachmentResultCallback.
        adapter.launcher = resultLauncher;
        ViewUtils.setupRecyclerView(0, ((EditBioBinding) binding.content.editPanel).recyclerView);
        ((EditBioBinding) binding.content.editPanel).recyclerView.setAdapter(adapter);

        ((ShareBioBinding) binding.content.shareBar).extraButton.setOnClickListener(new ShareTextClickListener(17,this));




        // buildPreview runs before loadItems, but the two are independent; each uses views
        // assigned above.
        buildPreview();
        loadItems();



        // The "adx" network loads an AdManagerAdView; anything else loads an AdView. Only one of
        // the two fields is set here.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerView = AdLoader2.loadAdManagerView(this, binding.content.adUnitId, (FrameLayout) binding.content.adFrame);
        } else {
            bannerAdView = AdLoader2.loadAdView(this, binding.content.adUnitId, (FrameLayout) binding.content.adFrame);
        }


    }

    /**
     * Inflates the info menu; returning true makes it show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.info, menu);
        return true;
    }

    /**
     * The ad views are destroyed before super.onDestroy while the activity is still intact.
     */
    @Override
    public final void onDestroy() {
        // Destroy banner ad
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        // Destroy ad manager ad
        if (adManagerView != null) {
            adManagerView.destroy();
        }
        super.onDestroy();

    }

    /**
     * Info shows a dialog, Copy shares the current biodata, and Edit opens BioDataManageActivity
     * with the record id and a refresh extra.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.action_info:
                SupportUtils.showInfoDialog(this);
                return true;


            case R.id.action_copy:
                SupportUtils.shareBiodata(this,biodata);
                return true;
            case R.id.action_edit:
                Intent intent = new Intent(this, BioDataManageActivity.class);
                intent.putExtra("ID", biodataId);
                intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
                // Set before starting the editor so onResume rebuilds the preview when the user
                // returns.
                needsRefresh = true;
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Ads are paused before super.onPause, mirroring onResume, which resumes them after
     * super.onResume.
     */
    @Override
    public final void onPause() {
        // Pause banner ad
        if (bannerAdView != null) {
            bannerAdView.pause();
        }

        // Pause ad manager ad
        if (adManagerView != null) {
            adManagerView.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Resume banner ad
        if (bannerAdView != null) {
            bannerAdView.resume();
        }

        // Resume ad manager ad
        if (adManagerView != null) {
            adManagerView.resume();
        }

        // Reloads the record from the database because the editor may have changed it, then
        // rebuilds the preview and the item list.
        if (needsRefresh) {
            biodata = dbHelper.getBioData(biodataId);
            buildPreview();
            loadItems();
            needsRefresh = false;
        }


    }

    /**
     * Starts at 1, and buildPreview reads and rewrites it together with pendingSelection. It is
     * initialized at construction even though it is declared after the methods.
     */
    public int savedSelection = 1; // store the previous style selection


    @Override
    public final void onStart() {
        super.onStart();
        // The static offline flag is reset first. Then each ad view that already exists is
        // destroyed and reloaded, and a type that was never created stays null.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;

            // Reload Banner Ads
            if (bannerAdView != null) {
                bannerAdView.destroy(); // Clean up previous instance
                bannerAdView = AdLoader2.loadAdView(this, binding.content.adUnitId, (FrameLayout) binding.content.adFrame);
            }

            // Reload Ad Manager Ads
            if (adManagerView != null) {
                adManagerView.destroy(); // Clean up previous instance
                adManagerView = AdLoader2.loadAdManagerView(this, binding.content.adUnitId, (FrameLayout) binding.content.adFrame);
            }
        }
    }
}
