/*
 * Shows a preview of one stored biodata on a fixed template layout, with a list of the record's
 * items, color and font pickers, and share and download buttons that hand the rendered card to
 * BiodataMaker in "image" or "pdf" mode. onCreate binds every required view, throwing if any id is
 * missing, then reads the record id and template from the intent. It then calls buildPreview to
 * draw the rows and reloadData to fill the item list, and both run again after the user comes back
 * from the edit screen. buildPreview parses three JSON sections into BioDataRow lists and splits
 * the rows between the profile box and a second container at the second heading. A banner ad is
 * created for the configured network and is paused, resumed, reloaded and destroyed along with the
 * activity lifecycle.
 */
package com.dordaren.biodatamaker;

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
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.ActivityBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BiodataMaker;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BioDataTenContentBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.core.EditBioBinding;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.NavigationClickListener;
import app.core.MultiTargetCallback;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import app.core.PostLayoutTask;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.ViewDispatcher;
import androidx.viewbinding.ViewBindings;
import app.core.ViewUtils;
import app.core.WindowUtils;

public class MakeBioDataTenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the root view, the content binding and the toolbar; it is assigned only in onCreate,
     * so every method that casts binding.content to BioDataTenContentBinding must run after that.
     */
    public ActivityBinding binding;
    public String textColor = "#6D493B";
    public String titleColor = "#6D493B";
    /**
     * Eight hex digits, so Color.parseColor reads the first pair as alpha and the heading cloud
     * tint is translucent.
     */
    public String cloudColor = "#57E4B696";

    /**
     * Stays 0 when the intent carries no "ID" extra; reloadData treats 0 as "no record" and hides
     * the item list.
     */
    public long biodataId;
    public BioData biodata;
    public BioDataDatabase database;
    public LinearLayout profileBox, fieldContainerTwo;
    public ShapeableImageView profileImage;
    public String accentColor = "#C19B87";
    public String backgroundColor = "#FCF9F2";
    public RelativeLayout colorChangeLayout;
    public RelativeLayout fontChangeLayout;
    public MaterialButton shareButton;
    public BioDataTemplate template;
    /**
     * A fontId of 0 means no custom font: each text view built here checks fontId != 0 before
     * calling ResourcesCompat.getFont.
     */
    public int colorIndex = 1, fontId = R.font.lexend;
    public int pendingCount = 0;
    public static final int defaultIndex = 0;
    public AdView adView;
    public AdManagerAdView adManagerView;
    /**
     * The same list instance is given to BioDataAdapter in onCreate; reloadData clears and refills
     * it in place and then notifies the adapter, instead of assigning a new list.
     */
    public ArrayList fieldItems;
    public BioDataAdapter adapter;
    /**
     * A boxed Boolean that buildPreview unboxes in its if test, so it has to stay non-null.
     */
    public Boolean useDefaultColor = false;
    public boolean returningFromEdit = false;
    /**
     * -1 means nothing is stashed; buildPreview stores the real colorIndex here while the record
     * has no image and puts it back once an image path appears.
     */
    public int savedColorIndex = -1;
    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * activity starts, which the Activity Result API requires; any returned result, whether OK or
     * cancelled, triggers reloadData.
     */
    public final ActivityResultLauncher editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> reloadData()
    );

    /**
     * Refreshes the field list from the database. A nonempty result shows the items container, and
     * an empty one or an id of 0 hides it.
     */
    public final void reloadData() {
        if (biodataId != 0) {
            BioDataDatabase db = BioDataDatabase.getInstance(this);
            // Refilling the list in place and then calling notifyDataSetChanged keeps the adapter
            // bound to the same list object it was given.
            fieldItems.clear();
            fieldItems.addAll(db.getItems(biodataId));
            adapter.notifyDataSetChanged();

            if (!fieldItems.isEmpty())
                ((BioDataTenContentBinding) binding.content).editBio.itemsLayout.setVisibility(View.VISIBLE);
            else
                ((BioDataTenContentBinding) binding.content).editBio.itemsLayout.setVisibility(View.GONE);
        } else {
            ((BioDataTenContentBinding) binding.content).editBio.itemsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole preview from biodata and template: it adjusts colorIndex for image
     * presence, empties both row containers, loads the photo, adds every row and finally paints
     * the accent and background colors. It reads biodata, template, profileBox, fieldContainerTwo
     * and profileImage, so onCreate assigns all of them before the first call.
     */
    public final void buildPreview() {
        // Example: colorIndex 3 with an empty path gives savedColorIndex 3 and colorIndex 0; a
        // second empty call keeps 3 stashed; once a path is set, colorIndex goes back to 3 and
        // savedColorIndex to -1.
        if (biodata.imagePath.equals("")) {
            if (savedColorIndex == -1) savedColorIndex = colorIndex;
            colorIndex = 0;
        } else if (savedColorIndex != -1) {
            colorIndex = savedColorIndex;
            savedColorIndex = -1;
        }

        // Both containers are cleared before rows are added, so calling this again after an edit
        // does not stack a second copy of every row.
        fieldContainerTwo.removeAllViews();

        int childCount = profileBox.getChildCount();
        View shapeableImageView = null;
        for (int i = 0; i < childCount; i++) {
            View child = profileBox.getChildAt(i);
            if (child != null) {
                if (child.getId() == R.id.shapeableImageView) {
                    shapeableImageView = child;
                } else {
                    profileBox.removeView(child);
                }
            }
        }

        // After this, profileBox holds at most the profile image view, kept first, and the rows
        // added later follow it.
        profileBox.removeAllViews();
        if (shapeableImageView != null) profileBox.addView(shapeableImageView);

        // With useDefaultColor set, template.strokeColor is overwritten with textColor, so later reads
        // of template.strokeColor in addFieldRow get the text color too.
        if (!useDefaultColor) {
            profileImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(template.strokeColor)));
        } else {
            template.strokeColor = textColor;
            profileImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(textColor)));
        }
        try {
            // Skipping Glide's disk cache makes a new photo saved under the same path show up
            // instead of an older cached copy.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this)
                    .load(biodata.imagePath)
                    .apply(requestOptions)
                    .placeholder(R.drawable.ic_profile_default_placeholder)
                    .into(profileImage);

        } catch (Exception e) {
        }

        // Shows the image-required notice when the path is empty, and hides it once an image
        // exists.
        if (biodata.imagePath.isEmpty())
            ((LinearLayout) ((BioDataTenContentBinding) binding.content).imageRequire.delegate).setVisibility(View.VISIBLE);
        else
            ((LinearLayout) ((BioDataTenContentBinding) binding.content).imageRequire.delegate).setVisibility(View.GONE);

        profileImage.destroyDrawingCache();
        profileImage.invalidate();
        profileImage.refreshDrawableState();

        Gson gson = ViewUtils.createGson(profileImage);
        // Each section gets its own TypeToken subclass so Gson builds BioDataRow elements for the
        // ArrayList rather than generic maps.
        ArrayList bio1 = (ArrayList) gson.fromJson(biodata.personalDetails, new MakeBioDataTenActivity$3().getType());
        ArrayList bio2 = (ArrayList) gson.fromJson(biodata.familyDetails, new MakeBioDataTenActivity$4().getType());
        ArrayList bio3 = (ArrayList) gson.fromJson(biodata.otherDetails, new MakeBioDataTenActivity$5().getType());

        ArrayList allList = new ArrayList();
        int minListHave = 0;
        // A section counts only if it has more than one row, so a list of 0 or 1 rows is left out
        // of allList and not counted toward the three sections.
        if (bio1.size() > 1) {
            allList.addAll(bio1);
            minListHave++;
        }
        if (bio2.size() > 1) {
            allList.addAll(bio2);
            minListHave++;
        }
        if (bio3.size() > 1) {
            allList.addAll(bio3);
            minListHave++;
        }
        // The preview is still drawn with whatever sections were added; the toast only warns that
        // fewer than three of them had rows.
        if (minListHave != 3)
            Toast.makeText(this, "For the proper view of this template you must need Personal Details, Family Background, and Other fields.", Toast.LENGTH_SHORT).show();

        // Only rows of type "D" count; e.g. labels "Name" (4) and "Date of Birth" (13) give
        // maxKeyLength 13, and heading labels are ignored however long they are.
        int maxKeyLength = 0;
        for (int i = 0; i < allList.size(); i++) {
            BioDataRow bioDataRow = (BioDataRow) allList.get(i);
            if (bioDataRow.label.length() > maxKeyLength && bioDataRow.type.equals("D"))
                maxKeyLength = bioDataRow.label.length();
        }

        // A throwaway TextView holding maxKeyLength copies of "A", styled at the same size and
        // font as the key text, gives a width for the key column; the measure spec is bounded by
        // the display width.
        TextView charWidth = new TextView(this);
        String key = "";
        for (int j = 0; j < maxKeyLength; j++) key = StringUtils.concat(key, "A");
        charWidth.setText(key);
        ViewUtils.styleText(textColor, charWidth, 10);
        if (fontId != 0)
            charWidth.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));

        int viewWidth = ViewUtils.measureWidth(0, 0, charWidth, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) charWidth.getContext()
                .getSystemService("window")).getDefaultDisplay()).x, View.MeasureSpec.AT_MOST));

        // index counts the "H" rows seen so far and is raised before the check, so the second
        // heading and every row after it go to fieldContainerTwo. Example: H, D, D, H, D puts the
        // first three rows in profileBox and the last two in fieldContainerTwo.
        int index = 0;
        for (int k = 0; k < allList.size(); k++) {
            BioDataRow bioDataRow = (BioDataRow) allList.get(k);
            if (bioDataRow.type.equals("H")) index++;
            if (index >= 2) addFieldRow(bioDataRow, fieldContainerTwo, viewWidth);
            else addFieldRow(bioDataRow, profileBox, viewWidth);
        }

        // These locals shadow the String fields of the same name and hold the parsed color ints.
        int accentColor = Color.parseColor(this.accentColor);
        int backgroundColor = Color.parseColor(this.backgroundColor);

        ((BioDataTenContentBinding) binding.content).box1.setBackgroundColor(accentColor);
        ((BioDataTenContentBinding) binding.content).box2.setBackgroundColor(accentColor);
        ((BioDataTenContentBinding) binding.content).background1.setBackgroundColor(accentColor);
        ((BioDataTenContentBinding) binding.content).imageView3.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        ((BioDataTenContentBinding) binding.content).imageView2.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        ((BioDataTenContentBinding) binding.content).background.setBackgroundColor(backgroundColor);
    }

    /**
     * Appends one BioDataRow to box: a type "H" row becomes a heading block between two spacers,
     * and any other type becomes a single value line; viewWidth is the width buildPreview measured
     * from the longest key.
     */
    public final void addFieldRow(BioDataRow bioDataRow, LinearLayout box, int viewWidth) {

        if (bioDataRow.type.equals("H")) {

            TextView space = new TextView(this);
            // Width -1 is MATCH_PARENT and height 20 is in pixels, giving a fixed vertical gap
            // above the heading.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 20);
            space.setLayoutParams(params);
            box.addView(space);

            TextView cloudLabel = new TextView(this);
            if (R.id.llProfileBox == box.getId()) {
                cloudLabel.setText(bioDataRow.label);
            } else {
                cloudLabel.setText(bioDataRow.label);
            }
            cloudLabel.setTextColor(Color.parseColor(titleColor));
            cloudLabel.setGravity(Gravity.CENTER);
            cloudLabel.setTypeface(cloudLabel.getTypeface(), Typeface.BOLD);
            // Unit 0 is pixels, which matches getDimension, since it already returns the dimension
            // converted to pixels.
            cloudLabel.setTextSize(0, getResources().getDimension(R.dimen._13ssp));

            // The cloud drawable is tinted with cloudColor through the background tint list, so
            // the drawable resource itself stays unchanged.
            cloudLabel.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_cloud));
            cloudLabel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(cloudColor)));

            // When a custom font exists, this replaces the bold typeface set above, passing BOLD
            // again so the heading stays bold.
            if (fontId != 0)
                cloudLabel.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId), Typeface.BOLD);
            box.addView(cloudLabel);

            TextView topBorder = new TextView(this);
            topBorder.setTextColor(Color.parseColor(textColor));
            topBorder.setText(bioDataRow.label);
            topBorder.setTextSize(15);
            topBorder.setBackgroundColor(Color.parseColor(template.strokeColor));
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, 2);
            topBorder.setLayoutParams(params2);

            TextView space2 = new TextView(this);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, 20);
            space2.setLayoutParams(params3);
            box.addView(space2);
        } else {
            String label = bioDataRow.label;
            TextView keyView = new TextView(this);
            keyView.setText(label);
            keyView.setMaxWidth(viewWidth);
            keyView.setMinWidth(viewWidth);
            ViewUtils.styleTextWithTypeface(textColor, keyView, 10, null, 1);
            if (fontId != 0)
                keyView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId), Typeface.BOLD);

            TextView separator = new TextView(this);
            separator.setText(":- ");
            ViewUtils.styleText(textColor, separator, 12);
            if (fontId != 0)
                separator.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));

            // The text shown comes from DisplayUtils, given the label followed by " : " and the
            // row's value.
            TextView valueView = new TextView(this);
            StringBuilder formatted = DisplayUtils.concat(label, " : ");
            DisplayUtils.setLabelText(formatted, bioDataRow.value, valueView);
            valueView.setTextColor(Color.parseColor(textColor));
            valueView.setPadding(0, 5, 0, 5);
            // setTextSize with a single float argument uses sp, so this value line scales with the
            // user's font-size setting.
            valueView.setTextSize(12);
            if (fontId != 0)
                valueView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontId));
            box.addView(valueView);
        }
    }

    /**
     * Routes the buttons and layouts that onCreate registered with this listener; ids not listed
     * here do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnDownload:
                // Without permission nothing happens here; the click is dropped.
                if (PermissionUtils.hasPermission(this)) {
                    // The template id is turned into a String by concatenation, and the card view
                    // plus the record id are passed along with the "pdf" mode.
                    new BiodataMaker(this, "pdf", ((BioDataTenContentBinding) binding.content).card, template.id + "", biodataId);
                }
                break;
            case R.id.btnShare:
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "image", ((BioDataTenContentBinding) binding.content).card, template.id + "", biodataId);
                }
                break;
            case R.id.RRActionBgColourChange:
                showColorDialog(colorChangeLayout);
                break;
            case R.id.RRActionFontChange:
                showColorDialog(fontChangeLayout);
                break;
        }
    }

    /**
     * The row preselected and scrolled to when the color dialog opens.
     */
    public int colorSelection = 0;

    /**
     * Builds and shows the picker dialog for either the color layout or the font layout; the
     * layout passed in decides the title, the preselected row and what StyleOptionAdapter lists.
     */
    public final void showColorDialog(RelativeLayout actionLayout) {
        AlertDialog.Builder customBuilder = new AlertDialog.Builder(this);
        int selectedPosition;
        // Ids are compared instead of references, so a layout passed with the same id as
        // colorChangeLayout is handled the same way.
        if (actionLayout.getId() == colorChangeLayout.getId()) {
            customBuilder.setTitle("Select Text Color");
            selectedPosition = colorSelection;
        } else {
            selectedPosition = 0;
        }
        if (actionLayout.getId() == fontChangeLayout.getId())
            customBuilder.setTitle("Select Text Font");
        DialogRecyclerBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        customBuilder.setView(dialogBinding.root);
        // The dialog is created before the adapter so MultiTargetCallback can receive it.
        AlertDialog dialog = customBuilder.create();
        dialog.setOnDismissListener(new DialogDismissListener(24));
        StyleOptionAdapter adapter = new StyleOptionAdapter(getApplicationContext(), actionLayout, template.id, new MultiTargetCallback(this, dialog, 12));
        // For fonts, the preselected row is looked up from the current fontId and replaces the 0
        // set above.
        if (actionLayout.getId() == fontChangeLayout.getId())
            selectedPosition = adapter.findPositionByValue(this.fontId);
        adapter.selectedPosition = selectedPosition;
        RecyclerView innerRecyclerView = dialogBinding.recyclerView;
        innerRecyclerView.setAdapter(adapter);
        // The scroll is posted so it runs after the RecyclerView has been attached and laid out.
        innerRecyclerView.post(new ScrollRunnable(innerRecyclerView, selectedPosition, 14));
        dialog.show();
        // Applied after show(), so it acts on the dialog window that is now displayed.
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.fullScreen) getWindow().getDecorView().setSystemUiVisibility(4098);
        View inflate = getLayoutInflater().inflate(R.layout.activity_make_bio_data_ten, null, false);
        // i is set to each id just before its lookup, so whichever lookup fails, the throw at the
        // end of that nesting level names the missing id.
        int i = R.id.content;
        View content = ViewBindings.findChildViewById(inflate, i);
        if (content != null) {
            i = R.id.ad_container;
            // ad_container is only checked for presence; it is not kept in the binding.
            if (ViewBindings.findChildViewById(content, i) != null) {
                i = R.id.ad_view_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(content, i);
                if (frameLayout != null) {
                    i = R.id.background;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(content, i);
                    if (constraintLayout != null) {
                        i = R.id.background1;
                        View background1 = ViewBindings.findChildViewById(content, i);
                        if (background1 != null) {
                            i = R.id.box1;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(content, i);
                            if (linearLayout2 != null) {
                                i = R.id.box2;
                                View box2 = ViewBindings.findChildViewById(content, i);
                                if (box2 != null) {
                                    i = R.id.cardBiodataMakerLayout;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(content, i);
                                    if (cardView != null) {
                                        i = R.id.editbio;
                                        View editBioView = ViewBindings.findChildViewById(content, i);
                                        if (editBioView != null) {
                                            EditBioBinding editBio = EditBioBinding.bind(editBioView);
                                            i = R.id.imageRequire;
                                            View imageRequireView = ViewBindings.findChildViewById(content, i);
                                            if (imageRequireView != null) {
                                                ViewDispatcher imageRequire = ViewDispatcher.bind(imageRequireView);
                                                i = R.id.imageView2;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(content, i);
                                                if (imageView != null) {
                                                    i = R.id.imageView3;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(content, i);
                                                    if (imageView2 != null) {
                                                        i = R.id.linearLayout;
                                                        View linearLayoutView = ViewBindings.findChildViewById(content, i);
                                                        if (linearLayoutView != null) {
                                                            i = R.id.llFieldOne;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(content, i);
                                                            if (linearLayout3 != null) {
                                                                i = R.id.llProfileBox;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(content, i);
                                                                if (linearLayout4 != null) {
                                                                    i = R.id.shapeableImageView;
                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(content, i);
                                                                    if (shapeableImageView != null) {
                                                                        i = R.id.sharebio;
                                                                        View shareBioView = ViewBindings.findChildViewById(content, i);
                                                                        if (shareBioView != null) {
                                                                            ShareBioBinding shareBio = ShareBioBinding.bind(shareBioView);
                                                                            i = R.id.txtMessageAds;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(content, i);
                                                                            if (textView != null) {
                                                                                // The constructor takes the views in the order they
                                                                                // were looked up, so adding a view to the layout
                                                                                // means changing this call and its nesting together.
                                                                                BioDataTenContentBinding contentBinding = new BioDataTenContentBinding(frameLayout, constraintLayout, background1, linearLayout2, box2, cardView, editBio, imageRequire, imageView, imageView2, linearLayoutView, linearLayout3, linearLayout4, shapeableImageView, shareBio, textView);
                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                i = R.id.toolbar;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, i);
                                                                                if (toolbar != null) {
                                                                                    binding = new ActivityBinding(coordinatorLayout, contentBinding, toolbar);
                                                                                    setContentView(coordinatorLayout);
                                                                                    Toolbar toolbar2 = (Toolbar) binding.toolbar;
                                                                                    setSupportActionBar(toolbar2);
                                                                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                                    getSupportActionBar().setTitle("Preview Biodata");
                                                                                    toolbar2.setTitle( "Preview Biodata");
                                                                                    toolbar2.setNavigationOnClickListener(new NavigationClickListener(19,this));
                                                                                    ThemeHelper.applyTheme(this);
                                                                                    // Without extras, or without "ID", biodataId stays
                                                                                    // 0; template stays null without extras, and
                                                                                    // buildPreview would then fail when it reads
                                                                                    // template.strokeColor.
                                                                                    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID"))
                                                                                        biodataId = getIntent().getExtras().getLong("ID");
                                                                                    if (getIntent().getExtras() != null) {
                                                                                        template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
                                                                                    }
                                                                                    database = BioDataDatabase.getInstance(this);
                                                                                    // biodata is read once here and read again only in
                                                                                    // onResume after an edit.
                                                                                    biodata = database.getBioData(biodataId);
                                                                                    fieldContainerTwo = ((BioDataTenContentBinding) binding.content).llFieldOne;
                                                                                    profileBox = (LinearLayout) ((BioDataTenContentBinding) binding.content).llProfileBox;
                                                                                    this.profileImage = ((BioDataTenContentBinding) binding.content).shapeableImageView;
                                                                                    profileImage.getShapeAppearanceModel();
                                                                                    this.profileImage.post(new PostLayoutTask(4, this));
                                                                                    shareButton = ((BioDataTenContentBinding) binding.content).shareBio.shareButton;
                                                                                    ((BioDataTenContentBinding) binding.content).shareBio.downloadButton.setOnClickListener(this);
                                                                                    shareButton.setOnClickListener(this);
                                                                                    EditBioBinding editBioBinding = ((BioDataTenContentBinding) binding.content).editBio;
                                                                                    colorChangeLayout = editBioBinding.bgColourChangeLayout;
                                                                                    fontChangeLayout = editBioBinding.fontChangeLayout;
                                                                                    colorChangeLayout.setOnClickListener(this);
                                                                                    fontChangeLayout.setOnClickListener(this);
                                                                                    // fieldItems and the adapter must exist before
                                                                                    // reloadData below, which clears and notifies them.
                                                                                    fieldItems = new ArrayList();
                                                                                    adapter = new BioDataAdapter(fieldItems, this);
                                                                                    // Edits started from the item list return through
                                                                                    // editLauncher, whose callback runs reloadData.
                                                                                    adapter.launcher = editLauncher;
                                                                                    ViewUtils.setupRecyclerView(0, ((BioDataTenContentBinding) binding.content).editBio.recyclerView);
                                                                                    ((BioDataTenContentBinding) binding.content).editBio.recyclerView.setAdapter(adapter);
                                                                                    ((BioDataTenContentBinding) binding.content).shareBio.extraButton.setOnClickListener(new ShareTextClickListener(23, this));
                                                                                    // buildPreview runs before reloadData; each depends
                                                                                    // only on fields set above, not on the other.
                                                                                    buildPreview();
                                                                                    reloadData();
                                                                                    // Only one ad field is filled, depending on the
                                                                                    // configured network, and the lifecycle methods
                                                                                    // null-check both.
                                                                                    if (AppConfig.adNetwork.equals("adx")) {

                                                                                        adManagerView = AdLoader2.loadAdManagerView(this, ((BioDataTenContentBinding) binding.content).txtMessageAds, ((BioDataTenContentBinding) binding.content).adViewContainer);
                                                                                    } else {
                                                                                        adView = AdLoader2.loadAdView(this, ((BioDataTenContentBinding) binding.content).txtMessageAds, ((BioDataTenContentBinding) binding.content).adViewContainer);
                                                                                    }
                                                                                    return;
                                                                                }
                                                                                // Reached only when the toolbar is missing; every
                                                                                // content view was found.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any child of the content view is missing; i names the first lookup that
            // failed.
            throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
        }
        // Reached when the content view itself is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // The ad is destroyed before super.onDestroy so its resources are released while the
        // activity is still valid.
        if (adView != null) {
            adView.destroy();
        }
        if (adManagerView != null) {
            adManagerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, biodata);
            return true;
        } else if (id == R.id.action_edit) {
            // Started with startActivity instead of editLauncher, so the refresh after editing
            // relies on returningFromEdit and onResume.
            android.content.Intent i = new android.content.Intent(this, BioDataManageActivity.class);
            i.putExtra("ID", biodataId);
            i.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            returningFromEdit = true;
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause, the reverse of onResume, which resumes them after
        // super.
        if (adView != null) {
            adView.pause();
        }
        if (adManagerView != null) {
            adManagerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (adManagerView != null) {
            adManagerView.resume();
        }
        // Only after the edit menu action: re-reads the record, redraws the preview and reloads
        // items, then clears the flag so later resumes skip the rebuild.
        if (returningFromEdit) {
            biodata = database.getBioData(biodataId);
            buildPreview();
            reloadData();
            returningFromEdit = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The shared offline flag is consumed here: it is reset to false, and whichever ad view
        // exists is destroyed and loaded again into the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();

                adView = AdLoader2.loadAdView(this, ((BioDataTenContentBinding) binding.content).txtMessageAds, ((BioDataTenContentBinding) binding.content).adViewContainer);
            }
            if (adManagerView != null) {
                adManagerView.destroy();

                adManagerView = AdLoader2.loadAdManagerView(this, ((BioDataTenContentBinding) binding.content).txtMessageAds, ((BioDataTenContentBinding) binding.content).adViewContainer);
            }
        }
    }
}
