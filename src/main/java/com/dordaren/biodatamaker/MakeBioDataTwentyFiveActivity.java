/*
 * Shows a finished biodata record as a styled preview card and lets the user restyle, edit, share
 * or download it. onCreate binds the layout by hand, reads the record ID and template from the
 * starting intent, and picks colours and border images for the template. populateDetails then
 * parses the record's three JSON row lists into label, colon and value rows and tints the card,
 * while loadItems fills the recycler list from the same record ID. Choosing edit in the menu sets
 * pendingRefresh, so onResume re-reads the record and rebuilds both views when the user returns.
 * The share and download buttons pass the card view to BiodataMaker as an image or a PDF, and the
 * lifecycle methods pause, resume, destroy and reload whichever banner view was created.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import java.util.ArrayList;

import app.core.ActionDispatcher;
import app.core.ActivityBinding;
import app.core.ContentMakeBioDataTwentyFiveBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import androidx.databinding.DataBindingUtil;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import app.core.EditBioBinding;
import androidx.core.content.res.ResourcesCompat;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
import app.core.OnItemSelectedListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import androidx.viewbinding.ViewBindings;
import app.core.ViewUtils;
import app.core.WindowUtils;

/**
 * The activity is its own click listener for the share, download, font and colour controls;
 * onClick tells them apart by view ID.
 */
public class MakeBioDataTwentyFiveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assembled by hand in onCreate; its content field is cast to
     * ContentMakeBioDataTwentyFiveBinding wherever the card's views are needed.
     */
    public ActivityBinding binding;

    public BioDataDatabase database;
    public BioData bioData;
    public long bioDataId;
    public BioDataTemplate template;
    public LinearLayout detailsContainer;
    public ConstraintLayout mainLayout;
    public RelativeLayout fontChangeLayout;
    public RelativeLayout bgColorChangeLayout;
    public MaterialButton actionButton;
    /**
     * Sentinel for "no font chosen": while fontResId equals it, every typeface call in
     * populateDetails is skipped and styleText's typeface stays.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Used for label, colon and value text, header backgrounds, the corner and top image tint and
     * the border lines; it goes through Color.parseColor, so it must be a string that method
     * accepts.
     */
    public String primaryColor = "#C48532";
    /**
     * Used as header text colour and as the main layout background; the template branch in
     * onCreate may replace it.
     */
    public String secondaryColor = "#AF8E16";  //set background color
    /**
     * Forced to 0 by populateDetails while the record has no image path, and restored from
     * savedColorIndex once one exists.
     */
    public int selectedColorIndex = 1;

    public int fontResId = R.font.ptserif_regular;
    /**
     * Set just before the edit screen is started and cleared by onResume after the reload it
     * triggers.
     */
    public boolean pendingRefresh = false;
    /**
     * -1 means nothing is stashed; any other value is the index to put back into
     * selectedColorIndex.
     */
    public int savedColorIndex = -1; // Stores the original value of selectedColorIndex

    public AdView bannerAdView;
    public AdManagerAdView adManagerAdView;
    public ArrayList items;
    public BioDataAdapter adapter;


    /**
     * Registered as a field initialiser because registerForActivityResult must run before the
     * activity reaches STARTED; onCreate hands it to the adapter.
     */
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(3, this));
    /**
     * Preselected row of the colour dialog in showStyleDialog.
     */
    public int selectedColor = 0;

    /**
     * Fills the shared items list from the database for the current record and shows the items
     * section only when it has rows. A record ID of 0, which is what bioDataId keeps when the
     * intent had no "ID" extra, hides the section without querying.
     */
    public final void loadItems() {
        if (bioDataId != 0) {
            BioDataDatabase database = BioDataDatabase.getInstance(this);
            // The list is cleared and refilled in place because the adapter holds this same
            // ArrayList instance; assigning a new list would leave the adapter showing stale rows.
            items.clear();
            items.addAll(database.getItems(bioDataId));
            adapter.notifyDataSetChanged();

            if (!items.isEmpty())
                ((ContentMakeBioDataTwentyFiveBinding) binding.content).editBio.itemsLayout.setVisibility(View.VISIBLE);
            else
                ((ContentMakeBioDataTwentyFiveBinding) binding.content).editBio.itemsLayout.setVisibility(View.GONE);
        } else {
            ((ContentMakeBioDataTwentyFiveBinding) binding.content).editBio.itemsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat delegate is ready before window flags and
        // setContentView.
        super.onCreate(savedInstanceState);
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Inflated with no parent because the root is passed to setContentView below, which
        // attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_make_bio_data_twenty_five, null, false);
        View contentView = ViewBindings.findChildViewById(root, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.content)));
        }

        // Bind the included content layout, remembering which view was missing
        ContentMakeBioDataTwentyFiveBinding content = null;
        // missingId is advanced before each lookup, so a break leaves it naming the first view
        // that was absent; if border_top_left is missing, the exception reports
        // R.id.border_top_left.
        int missingId = R.id.ad_container;
        bindContent:
        {
            // ad_container is only checked for presence; it is not passed to the binding
            // constructor.
            if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.ad_container) == null)
                break bindContent;
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.ad_view_container);
            if (adViewContainer == null)
                break bindContent;
            missingId = R.id.border_bottom_left;
            ImageView borderBottomLeft = (ImageView) ViewBindings.findChildViewById(contentView, R.id.border_bottom_left);
            if (borderBottomLeft == null)
                break bindContent;
            missingId = R.id.border_bottom_right;
            ImageView borderBottomRight = (ImageView) ViewBindings.findChildViewById(contentView, R.id.border_bottom_right);
            if (borderBottomRight == null)
                break bindContent;
            missingId = R.id.border_top_left;
            ImageView borderTopLeft = (ImageView) ViewBindings.findChildViewById(contentView, R.id.border_top_left);
            if (borderTopLeft == null)
                break bindContent;
            missingId = R.id.border_top_right;
            ImageView borderTopRight = (ImageView) ViewBindings.findChildViewById(contentView, R.id.border_top_right);
            if (borderTopRight == null)
                break bindContent;
            missingId = R.id.cardBiodataMakerLayout;
            CardView cardView = (CardView) ViewBindings.findChildViewById(contentView, R.id.cardBiodataMakerLayout);
            if (cardView == null)
                break bindContent;
            missingId = R.id.editbio;
            View editBioView = ViewBindings.findChildViewById(contentView, R.id.editbio);
            if (editBioView == null)
                break bindContent;
            // The included edit panel gets its own binding here, and fontChangeLayout,
            // bgColourChangeLayout and recyclerView are read from it later.
            EditBioBinding editBio = EditBioBinding.bind(editBioView);
            missingId = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(contentView, R.id.line_bottom);
            if (lineBottom == null)
                break bindContent;
            missingId = R.id.line_left;
            View lineLeft = ViewBindings.findChildViewById(contentView, R.id.line_left);
            if (lineLeft == null)
                break bindContent;
            missingId = R.id.line_right;
            View lineRight = ViewBindings.findChildViewById(contentView, R.id.line_right);
            if (lineRight == null)
                break bindContent;
            missingId = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(contentView, R.id.line_top);
            if (lineTop == null)
                break bindContent;
            missingId = R.id.llFieldOne;
            LinearLayout fieldOneLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llFieldOne);
            if (fieldOneLayout == null)
                break bindContent;
            missingId = R.id.main;
            ConstraintLayout mainView = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.main);
            if (mainView == null)
                break bindContent;
            missingId = R.id.sharebio;
            View shareBioView = ViewBindings.findChildViewById(contentView, R.id.sharebio);
            if (shareBioView == null)
                break bindContent;
            // The included share panel supplies shareButton, downloadButton and extraButton, which
            // get click listeners below.
            ShareBioBinding shareBio = ShareBioBinding.bind(shareBioView);
            missingId = R.id.text;
            TextView headerText = (TextView) ViewBindings.findChildViewById(contentView, R.id.text);
            if (headerText == null)
                break bindContent;
            missingId = R.id.top;
            ImageView topImage = (ImageView) ViewBindings.findChildViewById(contentView, R.id.top);
            if (topImage == null)
                break bindContent;
            missingId = R.id.txtMessageAds;
            TextView adMessageText = (TextView) ViewBindings.findChildViewById(contentView, R.id.txtMessageAds);
            if (adMessageText == null)
                break bindContent;

            // Constructor arguments must follow the binding's field order; only views that passed
            // the checks above reach it.
            content = new ContentMakeBioDataTwentyFiveBinding(adViewContainer, borderBottomLeft, borderBottomRight,
                    borderTopLeft, borderTopRight, cardView, editBio, lineBottom, lineLeft, lineRight,
                    lineTop, fieldOneLayout, mainView, shareBio, headerText, topImage, adMessageText);
        }
        // content stays null only when one of the breaks above ran.
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(missingId)));
        }

        // The cast needs the layout's root element to be a CoordinatorLayout, otherwise it throws
        // ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.toolbar)));
        }

        // setContentView uses the same root that the binding wraps, so views found through the
        // binding are the ones on screen.
        binding = new ActivityBinding(coordinatorLayout, content, toolbar);
        setContentView(coordinatorLayout);


        // The toolbar becomes the action bar before getSupportActionBar is called; without this it
        // returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");

        toolbar.setTitle("Preview Biodata");


        toolbar.setNavigationOnClickListener(new NavigationClickListener(24, this));

        ThemeHelper.applyTheme(this);

        // Without an "ID" extra, bioDataId stays 0 and getBioData below is queried with 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID"))
            bioDataId = getIntent().getExtras().getLong("ID");

        // Later code reads template.id and template.backgroundRes unconditionally, so the starting
        // intent must carry a serializable "model_template" extra.
        if (getIntent().getExtras() != null)
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");

        database = BioDataDatabase.getInstance(this);
        bioData = database.getBioData(bioDataId);

        // populateDetails writes its rows into this container, so it must be assigned before the
        // first populateDetails call.
        detailsContainer = content.fieldOneLayout;

        mainLayout = content.mainLayout;

        actionButton = content.shareBio.shareButton;

        // Both buttons route to onClick, which tells them apart by btnShare and btnDownload.
        content.shareBio.downloadButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        fontChangeLayout = content.editBio.fontChangeLayout;
        fontChangeLayout.setOnClickListener(this);

        bgColorChangeLayout = content.editBio.bgColourChangeLayout;
        bgColorChangeLayout.setOnClickListener(this);

        // Template 1002 gets a light background with gold text and visible border lines; 1004 gets
        // a gold background with white text, no lines and padded corners. Any other ID keeps the
        // field defaults "#C48532" and "#AF8E16" and the layout's own line visibility.
        if (template.id == 1002) {
            secondaryColor = "#FFFBF5";
            primaryColor = "#C48532";
            content.topImage.setImageDrawable(getDrawable(R.drawable.top_2501));

            content.lineTop.setVisibility(View.VISIBLE);
            content.lineBottom.setVisibility(View.VISIBLE);
            content.lineLeft.setVisibility(View.VISIBLE);
            content.lineRight.setVisibility(View.VISIBLE);
        } else if (template.id == 1004) {
            content.topImage.setImageDrawable(getDrawable(R.drawable.top_2502));
            secondaryColor = "#AF8E16";    //Background color
            primaryColor = "#FFFFFF";

            content.lineTop.setVisibility(View.GONE);
            content.lineBottom.setVisibility(View.GONE);
            content.lineLeft.setVisibility(View.GONE);
            content.lineRight.setVisibility(View.GONE);

            // setPadding takes raw pixels, so this is 5 px on every side of each corner image, not
            // density-scaled.
            int padding = 5;
            content.borderTopRight.setPadding(padding, padding, padding, padding);
            content.borderBottomRight.setPadding(padding, padding, padding, padding);
            content.borderTopLeft.setPadding(padding, padding, padding, padding);
            content.borderBottomLeft.setPadding(padding, padding, padding, padding);

        }

        // All four corner images share one drawable from the template; each getDrawable call
        // returns its own Drawable, and populateDetails later tints each of them.
        content.borderTopRight.setImageDrawable(getDrawable(template.backgroundRes));
        content.borderBottomRight.setImageDrawable(getDrawable(template.backgroundRes));
        content.borderTopLeft.setImageDrawable(getDrawable(template.backgroundRes));
        content.borderBottomLeft.setImageDrawable(getDrawable(template.backgroundRes));

        // The list is created before the adapter so the adapter and loadItems share one instance.
        items = new ArrayList<>();
        adapter = new BioDataAdapter(items, this);
        adapter.launcher = resultLauncher;

        ViewUtils.setupRecyclerView(0, content.editBio.recyclerView);
        content.editBio.recyclerView.setAdapter(adapter);

        // The extra share button's listener lives in a separate class that receives this activity.
        content.shareBio.extraButton.setOnClickListener(new ShareTextClickListener(28, this));

        // populateDetails needs bioData, detailsContainer and mainLayout already set, and must
        // come before loadItems, which needs the adapter built above.
        populateDetails();
        loadItems();

        // Only one of the two banner fields is ever non-null; the lifecycle methods null-check
        // both, so either network works.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerAdView = AdLoader2.loadAdManagerView(this, content.adMessageText, content.adViewContainer);
        } else {
            bannerAdView = AdLoader2.loadAdView(this, content.adMessageText, content.adViewContainer);
        }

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
            // The edit screen gets the same record ID, and pendingRefresh is set before
            // startActivity so the returning onResume rebuilds the preview from the edited record.
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", bioDataId);
            // Sent with an empty string value.
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            pendingRefresh = true;
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Rebuilds the whole card from bioData: it parses the three JSON row lists, measures a label
     * column wide enough for the longest label, adds header and label rows to detailsContainer,
     * then applies primaryColor and secondaryColor to the decorations and background. onCreate and
     * onResume both call it, so it has to be safe to repeat.
     */
    public final void populateDetails() {


        // With no image path, the current index is stashed once and forced to 0; with a path, a
        // stashed index is restored. Example: index 1 and an empty path give saved 1 and selected
        // 0; a later call, after an image was added, gives selected 1 and saved -1 again.
        if(bioData.imagePath.equals("")){
            // The guard keeps a second image-less call from saving the already forced 0 over the
            // real index.
            if (savedColorIndex == -1)
                savedColorIndex = selectedColorIndex;
            selectedColorIndex = 0;
        } else {
            if( savedColorIndex != -1){
                selectedColorIndex = savedColorIndex;
                savedColorIndex = -1;
            }
        }


        // Clearing first keeps repeat calls from onResume from stacking a second copy of every
        // row.
        detailsContainer.removeAllViews();
        Gson gsonHelper = new Gson();

        // Each JSON string is turned back into a list of BioDataRow through a TypeToken, because a
        // plain class literal would lose the generic element type.
        ArrayList<BioDataRow> personalFields = (ArrayList<BioDataRow>) gsonHelper.fromJson(bioData.personalDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());
        ArrayList<BioDataRow> familyFields = (ArrayList<BioDataRow>) gsonHelper.fromJson(bioData.familyDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());
        ArrayList<BioDataRow> otherFields = (ArrayList<BioDataRow>) gsonHelper.fromJson(bioData.otherDetails,
                new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());

        ArrayList<BioDataRow> finalBioDataFields = new ArrayList<>();
        // A list joins the output only if it has more than one row, so a section holding a single
        // row is left out entirely.
        if (personalFields.size() > 1)
            finalBioDataFields.addAll(personalFields);

        if (familyFields.size() > 1)
            finalBioDataFields.addAll(familyFields);

        if (otherFields.size() > 1)
            finalBioDataFields.addAll(otherFields);

        int maxWidth = 0;
        int index = 0;

        // Finds the character count of the longest label among rows whose type is "D"; other rows
        // do not affect the width. Labels "Name" (4) and "Date of Birth" (13) give 13.
        for (index = 0; index < finalBioDataFields.size(); ++index) {
            BioDataRow biodata = finalBioDataFields.get(index);
            if (biodata.label.length() > maxWidth) {
                if (biodata.type.equals("D")) {
                    maxWidth = biodata.label.length();
                }
            }
        }

        // Measure a placeholder as long as the longest label to align the value column
        TextView dummy = new TextView(this);
        // Builds a run of maxWidth 'A' characters, for example 13 A's, to stand in for the longest
        // label when it is measured.
        String tempStr = "";
        for (int i = 0; i < maxWidth; ++i) {
            tempStr = StringUtils.concat(tempStr, "A");
        }
        dummy.setText(tempStr);

        // The placeholder gets the same colour, 12 text size and font as the real labels, so its
        // measured pixel width matches them.
        ViewUtils.styleText(primaryColor, dummy, 12.0F);

        if (fontResId != DEFAULT_VALUE) {
            dummy.setTypeface(ResourcesCompat.getFont(getApplicationContext(), this.fontResId));
        }

        WindowManager window = (WindowManager) dummy.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        Point scrSize = DisplayUtils.getDisplaySize(display);
        int screenWidth = scrSize.x;
        // AT_MOST with the screen width caps the measurement, so a very long label can never ask
        // for more than the screen.
        int spec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
        // maxWidth is reused here: it changes from a character count to the pixel width that every
        // label is fixed to below.
        maxWidth = ViewUtils.measureWidth(0, 0, dummy, spec);
        for (index = 0; index < finalBioDataFields.size(); ++index) {
            BioDataRow biodata = finalBioDataFields.get(index);

            ViewGroup parentLayout = detailsContainer;


            // "H" rows become headers with swapped colours: secondaryColor text on a primaryColor
            // background, in caps, bold when a font is set.
            if (biodata.type.equals("H")) {
                TextView header = new TextView(this);
                header.setText(biodata.label);

                ViewUtils.styleTextWithTypeface(secondaryColor, header, 12.0F, null, 1);

                header.setAllCaps(true);
                header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                header.setPadding(30, 5, 30, 5);
                header.setBackgroundColor(Color.parseColor(primaryColor));


                if (fontResId != DEFAULT_VALUE)
                    header.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId),  Typeface.BOLD);


                // A 20 px spacer goes in before each header to separate it from the rows above.
                View gap = new View(this);
                gap.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));

                parentLayout.addView(gap);
                parentLayout.addView(header);
            } else {

                String label = biodata.label;
                String value = biodata.value;

                // Rows are horizontal label, colon, value triples.
                LinearLayout row = new LinearLayout(getApplicationContext());
                row.setOrientation(LinearLayout.HORIZONTAL);

                TextView labelTextView = new TextView(this);
                labelTextView.setText(label);
                // Setting both min and max width to the measured value gives every label the same
                // width, so the colons line up in one column.
                labelTextView.setMaxWidth(maxWidth);
                labelTextView.setMinWidth(maxWidth);


                ViewUtils.styleText(primaryColor, labelTextView, 12.0F);

                if (fontResId != DEFAULT_VALUE)
                    labelTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

                TextView colonTextView = new TextView(this);
                // The colon carries trailing spaces to keep the value away from it.
                colonTextView.setText(":   ");

                ViewUtils.styleText(primaryColor, colonTextView, 12.0F);

                if (fontResId != DEFAULT_VALUE)
                    colonTextView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

                TextView budataValue = new TextView(this);
                budataValue.setText(value);

                ViewUtils.styleText(primaryColor, budataValue, 12.0F);

                if (fontResId != DEFAULT_VALUE)
                    budataValue.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

                row.addView(labelTextView);
                row.addView(colonTextView);
                row.addView(budataValue);



                parentLayout.addView(row);
                parentLayout.removeView(row);
                detailsContainer.addView(row);
            }
        }

        // SRC_IN replaces each drawable's colours with primaryColor while keeping its alpha shape,
        // so the corner and top images follow the text colour.
        int textColor = Color.parseColor(primaryColor);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).topImage.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        ((ContentMakeBioDataTwentyFiveBinding) binding.content).borderTopRight.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).borderBottomRight.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).borderTopLeft.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).borderBottomLeft.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        int color = Color.parseColor(primaryColor);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).lineTop.setBackgroundColor(color);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).lineBottom.setBackgroundColor(color);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).lineLeft.setBackgroundColor(color);
        ((ContentMakeBioDataTwentyFiveBinding) binding.content).lineRight.setBackgroundColor(color);


        ((ContentMakeBioDataTwentyFiveBinding) binding.content).headerText.setTextColor(textColor);


        // Applied last, after the background colour chosen in onCreate or by a later change is
        // already in secondaryColor.
        int bgColor = Color.parseColor(secondaryColor);
        mainLayout.setBackgroundColor(bgColor);
    }

    /**
     * Resumes whichever banner exists, then handles a pending return from the edit screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null)
            bannerAdView.resume();
        if (adManagerAdView != null) {
            adManagerAdView.resume();
        }
        if (pendingRefresh) {
            // bioData is fetched again before populateDetails because that method reads only the
            // cached record.
            bioData = database.getBioData(bioDataId);
            populateDetails();
            loadItems();
            // Cleared only after the reload, so an ordinary resume does not rebuild the card.
            pendingRefresh = false;
        }

    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause, the reverse of the order used in onResume.
        if (bannerAdView != null)
            bannerAdView.pause();
        if (adManagerAdView != null)
            adManagerAdView.pause();
        super.onPause();
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public final void onDestroy() {
        // Only the banner type created in onCreate or onStart is non-null, so at most one destroy
        // runs.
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
        // SupportUtils.isOffline is a static flag; it is cleared first so the reload below runs
        // once per time it is set.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;

            // Only the banner type already in use is destroyed and reloaded into the same message
            // and container views, keeping the network choice from onCreate.
            if (bannerAdView != null) {
                bannerAdView.destroy();
                ContentMakeBioDataTwentyFiveBinding content = (ContentMakeBioDataTwentyFiveBinding) binding.content;
                bannerAdView = AdLoader2.loadAdView(this, content.adMessageText, content.adViewContainer);
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                ContentMakeBioDataTwentyFiveBinding content = (ContentMakeBioDataTwentyFiveBinding) binding.content;
                adManagerAdView = AdLoader2.loadAdManagerView(this, content.adMessageText, content.adViewContainer);
            }
        }
    }

    /**
     * Opens a list dialog for the layout that was tapped, matched by view ID against the colour or
     * font layout. For colour the preselected row is selectedColor; for font it is the adapter's
     * position for fontResId; for anything else it stays 0.
     */
    public final void showStyleDialog(RelativeLayout sourceLayout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int selectedPosition = 0;

        if (sourceLayout.getId() == bgColorChangeLayout.getId()) {
            selectedPosition = selectedColor;
            builder.setTitle("Select Text Color");
        }

        if (sourceLayout.getId() == fontChangeLayout.getId()) {
            builder.setTitle("Select Text Font");
        }

        // The dialog content is inflated with no parent because the AlertDialog supplies its own
        // container through setView.
        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        builder.setView(dialogBinding.root);

        // The dialog is created before the adapter because the selection callback is built with a
        // reference to it.
        AlertDialog dialog = builder.create();
        StyleOptionAdapter adapter = new StyleOptionAdapter(
                getApplicationContext(),
                sourceLayout,
                template.id,
                (OnItemSelectedListener) new MultiTargetCallback(this, dialog, 17)
        );

        // The font dialog preselects the current font
        if (sourceLayout.getId() == fontChangeLayout.getId()) {
            selectedPosition = adapter.findPositionByValue(fontResId);
        }

        // The adapter needs the preselected position before it is attached, so the first bind
        // already marks the right row.
        adapter.selectedPosition = selectedPosition;

        RecyclerView recyclerView = dialogBinding.recyclerView;
        recyclerView.setAdapter(adapter);
        ScrollRunnable scrollRunnable = new ScrollRunnable(recyclerView, selectedPosition, 19);
        // Posting defers the scroll until the RecyclerView has had a layout pass; scrolling before
        // that would have no laid-out rows to move to.
        recyclerView.post(scrollRunnable);

        dialog.setOnDismissListener(new DialogDismissListener(29));
        dialog.show();

        // The window adjustments are applied after show().
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    @Override
    public void onClick(View v) {
        // IDs must match those in the included panels; the share button is the field actionButton,
        // and the font and colour rows are the edit panel's layouts.
        switch (v.getId()) {
            case R.id.btnShare:
                // Nothing is generated when PermissionUtils.hasPermission returns false; otherwise
                // BiodataMaker gets the card view, the output kind, the template ID as a string
                // and the record ID.
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "image", ((ContentMakeBioDataTwentyFiveBinding) binding.content).cardView, "" + template.id, bioDataId);
                }
                break;
            case R.id.btnDownload:
                // Same as share, but with the "pdf" output kind.
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "pdf", ((ContentMakeBioDataTwentyFiveBinding) binding.content).cardView, "" + template.id, bioDataId);
                }
                break;
            case R.id.RRActionFontChange:
                showStyleDialog(fontChangeLayout);
                break;
            case R.id.RRActionBgColourChange:
                showStyleDialog(bgColorChangeLayout);
                break;
        }
    }


}
