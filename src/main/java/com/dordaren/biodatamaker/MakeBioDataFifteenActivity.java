/*
 * Shows one stored biodata record in a fixed template and lets the user restyle, export and edit
 * it. onCreate looks up every required view by id and throws if any is missing, builds the
 * bindings, reads the record id and template from the launching intent, then calls refreshPreview
 * and reloadBiodataList. refreshPreview decodes the record's three JSON detail lists and rebuilds
 * the generated rows from the colour, font and image fields of this activity. The colour and font
 * rows open a picker dialog, the share bar exports the card as a PDF or an image through
 * BiodataMaker, and the edit menu item sets needsRefresh so onResume reloads the record and
 * rebuilds the preview. The banner ad that onCreate creates is paused, resumed, reloaded and
 * destroyed alongside the activity lifecycle.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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

import com.bumptech.glide.Glide;
import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.core.ActivityBinding;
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
import app.core.DeferredAction;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import app.core.EditBioBinding;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MakeBioDataFifteenBinding;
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
import app.core.ViewDispatcher;
import androidx.viewbinding.ViewBindings;
import app.core.ViewUtils;
import app.core.WindowUtils;
import com.dordaren.biodatamaker.support.SupportUtils;

/**
 * A single onClick serves the download and share buttons and both picker rows, choosing the action
 * by the clicked view's id.
 */
public class MakeBioDataFifteenActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout fieldOneLayout;
    public LinearLayout profileBoxLayout;
    public RelativeLayout fontChangeLayout;
    public RelativeLayout bgColourChangeLayout;
    public MaterialButton actionButton;
    public ShapeableImageView profileImage;
    /**
     * These colour strings, together with primaryColor and backgroundColor, go straight to
     * Color.parseColor in refreshPreview, so each must be a format it accepts or the rebuild
     * throws IllegalArgumentException.
     */
    public String textColor = "#576F72";
    public String underlineColor = "#576F72";
    public String primaryColor = "#576F72";
    public static final int defaultIndex = 0;
    /**
     * Replaced by 0 while the record has no photo; the earlier value is kept in savedSelectedIndex
     * and put back once a photo exists.
     */
    public int selectedIndex = 1;
    public String backgroundColor = "#E9E6E2";
    public long biodataId;
    public BioData biodata;
    public BioDataAdapter biodataAdapter;
    public BioDataTemplate template;
    public BioDataDatabase biodataDatabase;
    public AdView adView;
    public AdManagerAdView adManagerAdView;
    public ArrayList biodataList;
    public int fontResId = R.font.signika_negative;
    public int pendingCount = 0;
    /**
     * When true, refreshPreview copies textColor into template.strokeColor, so the photo stroke
     * follows the chosen text colour.
     */
    public Boolean isCustomColor = false;

    /**
     * Final, so it can only be set in the constructor, which runs before the activity is created,
     * as registerForActivityResult requires.
     */
    public final ActivityResultLauncher activityResultLauncher;
    /**
     * Set by the edit menu item just before the editor starts and cleared by onResume after it
     * reloads the record.
     */
    public boolean needsRefresh = false;
    /**
     * -1 means no index is stashed; any other value is the selectedIndex to restore once a photo
     * is present.
     */
    public int savedSelectedIndex = -1;
    /**
     * Starting and highlighted position for the colour picker dialog.
     */
    public int selectedColorIndex = 0;

    public ActivityBinding<MakeBioDataFifteenBinding> binding;

    public MakeBioDataFifteenActivity() {
        // The same launcher is handed to biodataAdapter in onCreate, so results of activities the
        // adapter starts reach this callback.
        this.activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AttachmentResultCallback(18, this));
    }


    /**
     * Replaces the contents of the item list with the rows stored for biodataId and shows the
     * items section only when at least one row came back.
     */
    public final void reloadBiodataList() {
        if (biodataId != 0) {
            BioDataDatabase biodataDatabase = BioDataDatabase.getInstance(this);
            // Clearing and refilling keeps the same ArrayList instance that biodataAdapter was
            // built with in onCreate, so notifyDataSetChanged is enough for the adapter to show
            // the new rows.
            biodataList.clear();
            biodataList.addAll(biodataDatabase.getItems(biodataId));
            this.biodataAdapter.notifyDataSetChanged();
            if (!biodataList.isEmpty()) {
                binding.content.editBioBinding.itemsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.content.editBioBinding.itemsLayout.setVisibility(View.GONE);
            }
        } else {
            // A biodataId of 0 is what remains when the intent carried no "ID" extra, so no
            // database query is made.
            binding.content.editBioBinding.itemsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole preview: resets the photo box, loads the photo, decodes the detail lists,
     * generates one view per row into the two layouts, then applies the background and decoration
     * colours. Each call starts again from the stored fields, so it can be repeated after any
     * colour, font or record change.
     */
    public final void refreshPreview() {
        // Example: selectedIndex 3 and no photo gives savedSelectedIndex 3 and selectedIndex 0; a
        // second call with no photo keeps 3 stashed because the index is no longer -1; a call
        // after a photo is set restores 3 and resets the stash to -1.
        if (biodata.imagePath.equals("")) {
            if (savedSelectedIndex == -1) {
                savedSelectedIndex = selectedIndex;
            }
            selectedIndex = 0;
        } else if (savedSelectedIndex != -1) {
            selectedIndex = savedSelectedIndex;
            savedSelectedIndex = -1;
        }
        fieldOneLayout.removeAllViews();
        View imageView = null;

        // Picks out the profile image from the box's children so it survives the clear below; the
        // other children are rows generated by an earlier call.
        int childCount = profileBoxLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = profileBoxLayout.getChildAt(i);
            if (child != null) {
                if (child.getId() == R.id.shapeableImageView) {
                    imageView = child;
                } else {
                    profileBoxLayout.removeView(child);
                }
            }
        }
        // Clearing everything and re-adding only the image leaves the box holding just the photo
        // before new rows are appended after it.
        profileBoxLayout.removeAllViews();
        if (imageView != null) {
            profileBoxLayout.addView(imageView);
        }

        // With a custom colour, the template's colour is overwritten by textColor. That makes the
        // stroke here and every later use of template.strokeColor follow the chosen text colour.
        if (!isCustomColor) {
            int color = Color.parseColor(template.strokeColor);
            profileImage.setStrokeColor(ColorStateList.valueOf(color));
        } else {
            template.strokeColor = textColor;
            int color = Color.parseColor(template.strokeColor);
            profileImage.setStrokeColor(ColorStateList.valueOf(color));
        }

        try {
            // Disk and memory caches are both skipped so a new file written to the same path is
            // read again instead of showing a cached copy; any exception is swallowed so the rest
            // of the preview is still built.
            Glide.with(this).load(biodata.imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).placeholder(R.drawable.ic_profile_default_placeholder).into(profileImage);
        } catch (Exception ex) {

        }

        if (biodata.imagePath.isEmpty()) {
            // Show the LinearLayout if no photo is selected
            ((LinearLayout) binding.content.imageRequireBinding.delegate).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.content.imageRequireBinding.delegate).setVisibility(View.GONE);
        }

        // Forces the image view to redraw with the newly loaded drawable and stroke.
        profileImage.destroyDrawingCache();
        profileImage.invalidate();
        profileImage.refreshDrawableState();


        // The Gson instance comes from ViewUtils; each of the three stored JSON strings is decoded
        // into a list of BioDataRow.
        Gson gson = ViewUtils.createGson(profileImage);

        ArrayList<BioDataRow> listOne = gson.fromJson(biodata.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> listTwo = gson.fromJson(biodata.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());
        ArrayList<BioDataRow> listThree = gson.fromJson(biodata.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {
        }.getType());

        ArrayList<BioDataRow> mergedList = new ArrayList<>();

        int countOfSpecificLists = 0;  // Number of lists that have more than one row

        // Check listThree and add to the mergedList
        if (listThree.size() > 1) {
            mergedList.addAll(listThree);
            countOfSpecificLists++;
        }
        // Check listTwo and add to the mergedList
        if (listTwo.size() > 1) {
            mergedList.addAll(listTwo);
            countOfSpecificLists++;
        }
        // Check listOne and add to the mergedList
        if (listOne.size() > 1) {
            mergedList.addAll(listOne);
            countOfSpecificLists++;
        }

        // If not all 3 lists matched the condition, show a Toast
        if (countOfSpecificLists != 3) {
            Toast.makeText(this, "For the proper view of this template you must need Personal Details, Family Background, and Other fields.", Toast.LENGTH_SHORT).show();
        }

        // Longest title among the detail rows
        int idealMax = 0;
        // Only rows of type "D" count toward the longest label; heading rows of type "H" are
        // ignored. Example: "Name" (D), "Date of Birth" (D), "Family" (H) gives idealMax 13.
        for (int i = 0; i < mergedList.size(); i++) {
            BioDataRow row = mergedList.get(i);
            if (row.label.length() > idealMax && row.type.equals("D")) {
                idealMax = row.label.length();
            }
        }

        // Placeholder text as long as the longest title, measured to get the label width
        TextView holder = new TextView(this);
        String label = "";
        // With idealMax 13 the placeholder becomes thirteen "A" characters; with no detail rows it
        // stays empty and measures to a minimal width.
        for (int c = 0; c < idealMax; c++) {
            label = StringUtils.concat(label, "A");
        }
        holder.setText(label);

        // Styled at the same size and font as the row labels, so the measurement matches how a
        // label of that length would render.
        ViewUtils.styleText(textColor, holder, 10f);
        if (fontResId != 0) {
            holder.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        Display display = ((WindowManager) holder.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = DisplayUtils.getDisplaySize(display);
        int screenWidth = size.x;
        int measuredWidth = 0;
        // AT_MOST caps the measured width at the screen width, so a very long label cannot produce
        // a width wider than the display.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST);
        measuredWidth = ViewUtils.measureWidth(measuredWidth, 0, holder, widthMeasureSpec);

        View viewOne;
        View viewTwo;
        int headCount = 0;
        // Example: rows H(Personal), D, D, H(Family), D go two details under Personal into
        // profileBoxLayout beside the photo; the Family heading, which raises headCount to 2, and
        // everything after it go into fieldOneLayout.
        for (int i = 0; i < mergedList.size(); i++) {
            BioDataRow row = mergedList.get(i);
            if (row.type.equals("H")) {
                headCount++;
            }
            // From the second heading on, rows go into the field layout
            if (headCount >= 2) {
                LinearLayout layout = fieldOneLayout;
                // A heading becomes a 20 px spacer, a bold title with an underline drawable tinted
                // with underlineColor, then another 20 px spacer.
                if (row.type.equals("H")) {
                    TextView view = new TextView(this);
                    // -1 is LayoutParams.MATCH_PARENT; the height of 20 is in pixels.
                    view.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                    layout.addView(view);

                    TextView title = new TextView(this);
                    if (R.id.llProfileBox == layout.getId()) {
                        title.setText(row.label);
                    } else {
                        title.setText(row.label);
                    }
                    // Headings in the field layout are always black, while headings in the profile
                    // box use textColor.
                    title.setTextColor(Color.parseColor("#000000"));
                    title.setTypeface(title.getTypeface(), Typeface.BOLD);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which fits because getDimension has
                    // already converted the dimension to pixels.
                    title.setTextSize(0, getResources().getDimension(R.dimen._13ssp));
                    title.setBackground(getDrawable(R.drawable.underline));
                    title.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(underlineColor)));
                    title.setPadding(10, 5, 0, 20);
                    if (fontResId != 0) {
                        // Replaces the bold default typeface set above with the chosen font, still
                        // bold.
                        title.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
                    }
                    layout.addView(title);

                    TextView underline = new TextView(this);
                    underline.setTextColor(Color.parseColor("#000000"));
                    underline.setText(row.label);
                    underline.setTextSize(15.0f);
                    underline.setBackgroundColor(Color.parseColor(template.strokeColor));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                    underline.setLayoutParams(layoutParams);

                    viewTwo = new TextView(this);
                    viewTwo.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                    layout.addView(viewTwo);
                } else {
                    // A detail row in the field layout is one black TextView reading label,
                    // separator, value, for example "Height : 170 cm".
                    String seperator = " : ";
                    String labelValue = row.value;
                    String labelField = row.label;

                    TextView leftField = new TextView(this);
                    leftField.setText(labelField);
                    leftField.setMaxWidth(measuredWidth);
                    leftField.setMinWidth(measuredWidth);
                    ViewUtils.styleTextWithTypeface("#000000", leftField, 10f, null, Typeface.BOLD);
                    if (fontResId != 0) {
                        leftField.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
                    }

                    View separator = new TextView(this);
                    ((TextView) separator).setText(":- ");
                    ViewUtils.styleText("#000000", (TextView) separator, 12f);
                    if (fontResId != 0) {
                        ((TextView) separator).setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                    }

                    TextView val = new TextView(this);
                    // DisplayUtils.concat joins label and separator, and the value is appended
                    // after them.
                    val.setText(DisplayUtils.concat(labelField, seperator).append(labelValue).toString());
                    val.setTextColor(Color.parseColor("#000000"));
                    // The 20 px left padding indents details under their heading in this layout;
                    // profile box rows use 0.
                    val.setPadding(20, 5, 0, 5);
                    val.setTextSize(12f);
                    if (fontResId != 0) {
                        val.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                    }
                    layout.addView(val);
                }
            } else {
                // Rows before the second heading use the same structure as above but take
                // textColor instead of black, so they follow the colour picker.
                LinearLayout l2 = profileBoxLayout;
                if (row.type.equals("H")) {
                    TextView view2 = new TextView(this);
                    view2.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                    l2.addView(view2);


                    TextView title2 = new TextView(this);
                    if (R.id.llProfileBox == l2.getId()) {
                        title2.setText(row.label);
                    } else {
                        title2.setText(row.label);
                    }
                    title2.setTextColor(Color.parseColor(textColor));
                    title2.setTypeface(title2.getTypeface(), Typeface.BOLD);
                    title2.setTextSize(0, getResources().getDimension(R.dimen._13ssp));
                    title2.setPadding(10, 5, 0, 20);
                    title2.setBackground(getDrawable(R.drawable.underline));
                    title2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(underlineColor)));
                    if (fontResId != 0) {
                        title2.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
                    }
                    l2.addView(title2);

                    TextView underline2 = new TextView(this);
                    underline2.setTextColor(Color.parseColor(textColor));
                    underline2.setText(row.label);
                    underline2.setTextSize(15.0f);
                    underline2.setBackgroundColor(Color.parseColor(template.strokeColor));
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                    underline2.setLayoutParams(layoutParams2);


                    viewOne = new TextView(this);
                    viewOne.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                    l2.addView(viewOne);
                } else {




                    // This layout uses " :- " as the separator, so a row reads like "Height :- 170
                    // cm".
                    String seperator = " :- ";
                    String labelValue = row.value;
                    String labelField = row.label;

                    TextView tvtitle = new TextView(this);
                    tvtitle.setText(labelField);
                    tvtitle.setMaxWidth(measuredWidth);
                    tvtitle.setMinWidth(measuredWidth);
                    ViewUtils.styleTextWithTypeface(textColor, tvtitle, 10f, null, Typeface.BOLD);
                    if (fontResId != 0) {
                        tvtitle.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
                    }

                    TextView separator = new TextView(this);
                    ((TextView) separator).setText(":- ");
                    ViewUtils.styleText(textColor, (TextView) separator, 12f);
                    if (fontResId != 0) {
                        ((TextView) separator).setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                    }

                    TextView tvSubTitle = new TextView(this);
                    // The joined label and separator, and the value, are handed to
                    // DisplayUtils.setLabelText, which fills tvSubTitle.
                    DisplayUtils.setLabelText(DisplayUtils.concat(labelField, seperator), labelValue, tvSubTitle);
                    tvSubTitle.setTextColor(Color.parseColor(textColor));
                    tvSubTitle.setPadding(0, 5, 0, 5);
                    tvSubTitle.setTextSize(12f);
                    if (fontResId != 0) {
                        tvSubTitle.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                    }

                    l2.addView(tvSubTitle);

                }
            }
        }
        // primaryColor tints the background image layout and the three flower images, while
        // backgroundColor fills both plain background views.
        int color = Color.parseColor(primaryColor);
        int l = Color.parseColor(underlineColor);
        String colorHex = backgroundColor;
        int bgColor = Color.parseColor(colorHex);
        ((RelativeLayout) binding.content.bgImageLayout).setBackgroundTintList(ColorStateList.valueOf(color));
        binding.content.backgroundView.setBackgroundColor(bgColor);
        binding.content.background1View.setBackgroundColor(bgColor);
        // SRC_IN keeps only the drawable's own shape and alpha and paints it entirely in the given
        // colour.
        binding.content.flowerBackgroundView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        ((ImageView) binding.content.flowerRightView).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.content.flowerLeftView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens one picker dialog for either text colour or font, depending on which row was passed.
     * The local selectedColorIndex becomes the field's value for the colour row, the adapter's
     * position of fontResId for the font row, and 0 for any other layout.
     */
    public final void showPickerDialog(RelativeLayout layout) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        int selectedColorIndex = 0;
        if (layout.getId() == bgColourChangeLayout.getId()) {
            dialogBuilder.setTitle("Select Text Color");
            selectedColorIndex = this.selectedColorIndex;
        }
        if (layout.getId() == fontChangeLayout.getId()) {
            dialogBuilder.setTitle("Select Text Font");
        }
        // Inflated with no parent and not attached, because the dialog takes ownership of the root
        // view through setView.
        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        dialogBuilder.setView(dialogBinding.root);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnDismissListener(new DialogDismissListener(14));
        // The callback receives this activity and the dialog, and is passed to the adapter
        // together with the clicked layout and the template id.
        MultiTargetCallback callback = new MultiTargetCallback(this, dialog, 2);
        StyleOptionAdapter adapter = new StyleOptionAdapter(getApplicationContext(), layout, this.template.id, callback);
        if (layout.getId() == fontChangeLayout.getId()) {
            selectedColorIndex = adapter.findPositionByValue(fontResId);
        }
        // Set before the adapter is attached so the first bind already marks the current choice.
        adapter.selectedPosition = selectedColorIndex;
        RecyclerView recyclerView = dialogBinding.recyclerView;
        recyclerView.setAdapter(adapter);
        // Posted so the scroll runs after the RecyclerView has been laid out; scrolling before
        // layout has no effect.
        recyclerView.post(new ScrollRunnable(recyclerView, selectedColorIndex, 4));
        dialog.show();
        // Applied after show(), once the dialog's window is on screen.
        WindowUtils.applyDialogWindow(dialog.getWindow());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnDownload: {
                // The export runs only when PermissionUtils.hasPermission returns true; otherwise
                // this method does nothing for the click.
                if (PermissionUtils.hasPermission(this)) {
                    // The export is started by constructing BiodataMaker with the format ("pdf"
                    // here, "image" for share), the card view to render, the template id as a
                    // string and the record id; the instance is not kept.
                    new BiodataMaker(this, "pdf", binding.content.cardView, template.id + "", biodataId);
                }
                break;
            }

            case R.id.btnShare: {
                if (PermissionUtils.hasPermission(this)) {
                    new BiodataMaker(this, "image", binding.content.cardView, template.id + "", biodataId);
                }
                break;
            }
            // Both picker rows go through showPickerDialog, which uses the passed layout to decide
            // between colour and font.
            case R.id.RRActionBgColourChange: {
                showPickerDialog(bgColourChangeLayout);
                break;
            }
            case R.id.RRActionFontChange: {
                showPickerDialog(fontChangeLayout);
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the navigation bar in sticky immersive mode when the app config asks for full
        // screen.
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        View inflate = getLayoutInflater().inflate(R.layout.activity_make_bio_data_fifteen, null, false);

        // Each lookup below throws a NullPointerException naming the missing resource, so a layout
        // without a required id fails at startup rather than at first use.
        View v = ViewBindings.findChildViewById(inflate, R.id.content);
        if (v == null) {
            String name = inflate.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // view is reused to hold each required id in turn, so the error message names the id that
        // was looked for.
        int view = R.id.ad_container;
        LinearLayout container = ViewBindings.findChildViewById(v, view);
        if (container == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.ad_view_container;
        FrameLayout viewContainer = ViewBindings.findChildViewById(v, view);
        if (viewContainer == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.background;
        View background = ViewBindings.findChildViewById(v, view);
        if (background == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.background1;
        View background1 = ViewBindings.findChildViewById(v, view);
        if (background1 == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.bg_image;
        RelativeLayout bgImage = ViewBindings.findChildViewById(v, view);
        if (bgImage == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.cardBiodataMakerLayout;
        CardView cardBiodataMakerLayout = ViewBindings.findChildViewById(v, view);
        if (cardBiodataMakerLayout == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.editbio;
        View editbio = ViewBindings.findChildViewById(v, view);
        if (editbio == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The included edit section gets its own binding, which supplies the picker rows, the item
        // list and its RecyclerView.
        EditBioBinding bindingEditbio = EditBioBinding.bind(editbio);

        view = R.id.flower_background;
        ImageView flowerBackground = ViewBindings.findChildViewById(v, view);
        if (flowerBackground == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.flower_left;
        ImageView flowerLeft = ViewBindings.findChildViewById(v, view);
        if (flowerLeft == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.flower_right;
        ImageView flowerRight = ViewBindings.findChildViewById(v, view);
        if (flowerRight == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.imageRequire;
        View vImage = ViewBindings.findChildViewById(v, view);
        if (vImage == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        ViewDispatcher bindingImage = ViewDispatcher.bind(vImage);

        view = R.id.leftLayout;
        ConstraintLayout leftLayout = ViewBindings.findChildViewById(v, view);
        if (leftLayout == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.llFieldOne;
        LinearLayout llFieldOne = ViewBindings.findChildViewById(v, view);
        if (llFieldOne == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.llProfileBox;
        LinearLayout llProfileBox = ViewBindings.findChildViewById(v, view);
        if (llProfileBox == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.llimage;
        RelativeLayout llimage = ViewBindings.findChildViewById(v, view);
        if (llimage == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.main;
        ConstraintLayout main = ViewBindings.findChildViewById(v, view);
        if (main == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.shapeableImageView;
        ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(v, view);
        if (shapeableImageView == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        view = R.id.sharebio;
        View sharebio = ViewBindings.findChildViewById(v, view);
        if (sharebio == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        ShareBioBinding bindingSharebio = ShareBioBinding.bind(sharebio);

        view = R.id.txtMessageAds;
        TextView txtMessageAds = ViewBindings.findChildViewById(v, view);
        if (txtMessageAds == null) {
            String name = v.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        ConstraintLayout cv = (ConstraintLayout) v;
        MakeBioDataFifteenBinding contentBinding = new MakeBioDataFifteenBinding(viewContainer, background, background1, bgImage, cardBiodataMakerLayout, bindingEditbio, flowerBackground, flowerLeft, flowerRight, bindingImage, llFieldOne, llProfileBox, main, shapeableImageView, bindingSharebio, txtMessageAds);


        // The inflated root must be a CoordinatorLayout or this cast throws ClassCastException.
        CoordinatorLayout coordLayout = (CoordinatorLayout) inflate;
        view = R.id.toolbar;
        Toolbar toolBarLayout = ViewBindings.findChildViewById(inflate, view);
        if (toolBarLayout == null) {
            String name = inflate.getResources().getResourceName(view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        binding = new ActivityBinding(coordLayout, contentBinding, toolBarLayout);
        setContentView((View) coordLayout);
        // setSupportActionBar must come before the getSupportActionBar calls below, which would
        // otherwise return null.
        setSupportActionBar((Toolbar) binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        ((Toolbar) binding.toolbar).setTitle((CharSequence) "Preview Biodata");
        // Clicks on the toolbar's navigation icon go to NavigationClickListener, built with this
        // activity.
        NavigationClickListener listener = new NavigationClickListener(9, this);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(listener);
        ThemeHelper.applyTheme(this);
        // Without an "ID" extra biodataId stays 0, which reloadBiodataList treats as having no
        // items.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("ID")) {
            biodataId = extras.getLong("ID");
        }
        extras = getIntent().getExtras();
        if (extras != null) {
            // The template is only read when extras exist; refreshPreview dereferences template,
            // so the launching intent has to supply "model_template".
            template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        }
        biodataDatabase = BioDataDatabase.getInstance(this);
        // The record must be loaded before refreshPreview, which reads its image path and detail
        // JSON.
        biodata = biodataDatabase.getBioData(biodataId);

        fieldOneLayout = (binding.content).fieldOneLayout;
        profileBoxLayout = (binding.content).profileBoxLayout;

        profileImage = binding.content.profileImageView;
        profileImage.getShapeAppearanceModel();
        // DeferredAction is posted to the image view, so it runs after the view is attached and
        // laid out.
        profileImage.post(new DeferredAction(24, this));

        actionButton = binding.content.shareBioBinding.shareButton;
        binding.content.shareBioBinding.downloadButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        bgColourChangeLayout = ((binding.content).editBioBinding).bgColourChangeLayout;
        fontChangeLayout = ((binding.content).editBioBinding).fontChangeLayout;
        bgColourChangeLayout.setOnClickListener(this);
        fontChangeLayout.setOnClickListener(this);

        // Created before the adapter, which holds this list, and before reloadBiodataList fills
        // it.
        biodataList = new ArrayList();

        biodataAdapter = new BioDataAdapter(biodataList, this);
        biodataAdapter.launcher = activityResultLauncher;
        ViewUtils.setupRecyclerView(0, binding.content.editBioBinding.recyclerView);
        binding.content.editBioBinding.recyclerView.setAdapter(biodataAdapter);
        binding.content.shareBioBinding.extraButton.setOnClickListener(new ShareTextClickListener(13, this));

        // Both need the views, record, template and adapter set above, so they come last before
        // the ad.
        refreshPreview();
        reloadBiodataList();

        // Load ad based on AppConfig.adNetwork
        if (AppConfig.adNetwork.equals("adx")) {
            // Create adManagerAdView
            adManagerAdView = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adViewContainer);
        } else {
            // Create adView
            adView = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adViewContainer);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu supplies the info, copy and edit items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Ad views are destroyed before super.onDestroy so they release their resources while the
        // activity still exists.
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
        // Each handled item returns true to mark it consumed; unknown items fall through to the
        // superclass.
        if (id == R.id.action_info) {
            SupportUtils.showInfoDialog(MakeBioDataFifteenActivity.this);
            return true;
        }

        if (id == R.id.action_copy) {
            SupportUtils.shareBiodata(this, biodata);
            return true;
        }

        if (id == R.id.action_edit) {
            // needsRefresh is set before the editor starts, so returning to this activity runs
            // onResume's reload. The refresh extra carries an empty string as its value.
            Intent intent = new Intent(MakeBioDataFifteenActivity.this, BioDataManageActivity.class);
            intent.putExtra("ID", biodataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            needsRefresh = true;
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause here and resumed only after super.onResume below.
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
        // The record is read again from the database because the editor may have changed it, and
        // the preview and item list are then rebuilt from the fresh copy.
        if (needsRefresh) {
            biodata = biodataDatabase.getBioData(biodataId);
            refreshPreview();
            reloadBiodataList();
            needsRefresh = false; // reset it
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // SupportUtils.isOffline is a static flag; when set it is cleared and the existing ad
        // view, whichever was created, is destroyed and reloaded into the same containers.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                adView = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adViewContainer);
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                adManagerAdView = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adViewContainer);
            }
        }
    }


}
