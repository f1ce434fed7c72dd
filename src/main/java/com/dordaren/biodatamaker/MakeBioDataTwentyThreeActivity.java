/*
 * Shows a stored biodata in one template family and lets the user share it, download it, change
 * its font or edit it. onCreate binds the views by hand and reads the biodata id and template
 * model from the intent. It then sets the colours, font and decor images for the template id,
 * wires up the item list, and calls renderTemplate and then refreshItems. renderTemplate parses
 * three JSON row lists from the biodata and places each row into one of three section layouts by
 * counting header rows, using the colour and font fields set earlier. Editing goes through a
 * second activity; refreshPending makes onResume reload and re-render on return. A banner ad is
 * paused, resumed, reloaded and destroyed with the activity lifecycle.
 */
package com.dordaren.biodatamaker;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.ActionDispatcher;
import app.core.ActivityBinding;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.AdLoader2;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.core.ClickActionListener;
import app.core.ContentMakeBioDataTwentyThreeBinding;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.core.EditBioBinding;
import androidx.core.content.res.ResourcesCompat;
import com.google.gson.Gson;
import app.core.ViewDispatcher;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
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
import androidx.viewbinding.ViewBindings;
import app.core.ViewUtils;
import app.core.WindowUtils;

public class MakeBioDataTwentyThreeActivity extends BaseActivity implements
        View.OnClickListener {

    public final String backgroundColor = "#EAF2F4";
    public static final int DEFAULT_VALUE = 0;
    public final String whiteColor = "#FFFFFF";
    /**
     * Page index that renderTemplate forces to 0 while the biodata has no image; savedIndex holds
     * the earlier value so it can be put back.
     */
    public int pageIndex = 1;


    /**
     * Defaults only: onCreate overwrites all three in its template branch before renderTemplate
     * runs. strokeColor is the profile-image border, valueColor colours detail rows and labelColor
     * colours section headers.
     */
    public String strokeColor = "#A56F40", valueColor = "#A56F40", labelColor = "#582E15";

    /**
     * Font applied to every rendered row and to the measuring view; 0 leaves the default TextView
     * typeface.
     */
    public int fontResId = R.font.roboto_regular;
    public BioData biodata;
    public LinearLayout sectionOne;
    public int pendingCount = 0;
    public LinearLayout sectionTwo;
    public LinearLayout sectionThree;
    public RelativeLayout fontChangeLayout;
    public BioDataDatabase dbHelper;

    /**
     * Stays 0 when the intent carries no "ID" extra, and refreshItems treats 0 as having no items
     * to load.
     */
    public long biodataId;

    public ShapeableImageView profileImage;
    /**
     * When true, renderTemplate borders the profile image with valueColor and copies it into
     * templateModel.strokeColor instead of using the template's own stroke.
     */
    public Boolean customColorEnabled = Boolean.FALSE;
    /**
     * Backing list shared with adapter; refreshItems refills this same instance in place, so the
     * adapter keeps a valid reference and only needs notifyDataSetChanged.
     */
    public ArrayList items;
    public BioDataAdapter adapter;
    public MaterialButton shareButton;
    public BioDataTemplate templateModel;

    public ConstraintLayout rootLayout;
    public ActivityBinding binding;
    public AdView adView;
    public AdManagerAdView adManagerView;


    /**
     * Set when the edit screen is launched from the menu; onResume reloads and re-renders once,
     * then clears it.
     */
    public boolean refreshPending = false;

    /**
     * -1 means no page index is saved; any other value is the pageIndex to restore once an image
     * is present.
     */
    public int savedIndex = -1;


    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. onCreate hands it to the adapter
     * so item rows can launch a picker whose result goes to ActionDispatcher.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(

            new ActivityResultContracts.StartActivityForResult(),

            new ActionDispatcher(7, this)

    );

    /**
     * Reloads the item rows for the current biodata from the database into the shared list and
     * shows or hides the items panel. It needs items, adapter and binding to be set, so onCreate
     * calls it only after the adapter is attached.
     */
    public final void refreshItems() {
        if (biodataId != 0) {
            BioDataDatabase dataDatabase = BioDataDatabase.getInstance(this);
            // Clear then addAll instead of a new list, so the adapter keeps pointing at the same
            // list.
            items.clear();
            items.addAll(dataDatabase.getItems(biodataId));
            adapter.notifyDataSetChanged();
            // An empty result on a saved biodata hides the view, as biodataId 0 does.
            if (!items.isEmpty()) {
                ((EditBioBinding) ((ContentMakeBioDataTwentyThreeBinding) this.binding.content).editBioBinding).itemsLayout.setVisibility(View.VISIBLE);
            } else {
                ((EditBioBinding) ((ContentMakeBioDataTwentyThreeBinding) this.binding.content).editBioBinding).itemsLayout.setVisibility(View.GONE);
            }
        } else {
            ((EditBioBinding) ((ContentMakeBioDataTwentyThreeBinding) this.binding.content).editBioBinding).itemsLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the whole preview from biodata and the colour and font fields. All three sections
     * are emptied first, so it can be called again after an edit without duplicating rows.
     */
    public final void renderTemplate() {
        // Example: pageIndex 1 with no image gives savedIndex 1 and pageIndex 0. When an image is
        // set later, the else branch restores pageIndex 1 and resets savedIndex to -1. The
        // savedIndex check stops a second imageless render from overwriting the saved 1 with 0.
        if (biodata.imagePath.equals("")) {
            if (this.savedIndex == -1) {
                this.savedIndex = this.pageIndex;
            }
            this.pageIndex = 0;
        } else if (this.savedIndex != -1) {
            this.pageIndex = this.savedIndex;
            this.savedIndex = -1;
        }
        // Without these clears, each call from onResume would append a second copy of every row.
        this.sectionOne.removeAllViews();
        sectionTwo.removeAllViews();
        this.sectionThree.removeAllViews();
        // Border colour for the profile image; it is replaced again at the end of this method by
        // the strokeColor field.
        if (!customColorEnabled) {
            this.profileImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(templateModel.strokeColor)));
        } else {
            // With custom colours on, this assignment also writes valueColor into
            // templateModel.strokeColor. The header dividers later read strokeColor, so they pick
            // up that colour too.
            this.profileImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(this.templateModel.strokeColor = valueColor)));
        }
        try {
            // Disk caching is turned off, so an image rewritten under the same path is loaded
            // afresh and not served from Glide's disk cache. Any exception is swallowed so a
            // failed image load does not stop the rows below from rendering.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).autoClone();
            Glide.with(this).load(biodata.imagePath).apply(requestOptions).placeholder(R.drawable.ic_profile_default_placeholder).into(profileImage);
        } catch (Exception ignored) {

        }

        // The image-required notice is shown while no image is set and hidden once one is.
        if (biodata.imagePath.isEmpty()) {
            ((LinearLayout) ((ContentMakeBioDataTwentyThreeBinding) binding.content).imageRequireBinding.delegate).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) ((ContentMakeBioDataTwentyThreeBinding) binding.content).imageRequireBinding.delegate).setVisibility(View.GONE);
        }
        // Forces the image view to drop cached drawing and redraw with the new border and
        // drawable.
        this.profileImage.destroyDrawingCache();
        this.profileImage.invalidate();
        this.profileImage.refreshDrawableState();

        // Each detail list is stored as a JSON array of BioDataRow and decoded with the Gson from
        // ViewUtils.createGson.
        final Gson gsonUtils = ViewUtils.createGson((profileImage));
        ArrayList familyRows = (ArrayList) gsonUtils.fromJson(biodata.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {}.getType());
        ArrayList personalRows = (ArrayList) gsonUtils.fromJson(biodata.personalDetails, new TypeToken<ArrayList<BioDataRow>>() {}.getType());
        ArrayList otherRows = (ArrayList) gsonUtils.fromJson(biodata.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {}.getType());
        ArrayList rows = new ArrayList();
        int count = 0;
        // A list is used only when it has more than one row, so a list with a single entry adds
        // nothing. Order matters: personal rows come first, then family, then other, and that
        // order decides which section each header lands in.
        if (personalRows.size() > 1) {
            rows.addAll(personalRows);
            count++;
        }
        if (familyRows.size() > 1) {
            rows.addAll(familyRows);
            count++;
        }
        if (otherRows.size() > 1) {
            rows.addAll(otherRows);
            count++;
        }
        // count reaches 3 only when all three lists were added. With fewer, the user is warned but
        // rendering still goes on with whatever rows there are.
        if (count != 3) {
            Toast.makeText(this, "For the proper view of this template you must need Personal Details, Family Background, and Other fields.", Toast.LENGTH_SHORT).show();
        }
        // Longest label among detail rows, used to measure the label column width
        int maxLength = 0;
        for (int i = 0; i < rows.size(); i++) {
            BioDataRow row = (BioDataRow) rows.get(i);
            if (row.label.length() > maxLength && row.type.equals("D")) {
                maxLength = row.label.length();
            }
        }
        String maxText = "";
        TextView textView = new TextView(this);
        // Builds a probe string of maxLength copies of "A", e.g. 13 gives "AAAAAAAAAAAAA", styled
        // like the rows so its measured width matches the widest label.
        for (int i2 = 0; i2 < maxLength; i2++) {
            maxText = StringUtils.concat(maxText, "A");
        }
        textView.setText(maxText);

        ViewUtils.styleText(valueColor, textView, 10.0f);

        if (fontResId != 0) {
            textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }

        // Measures the probe with an AT_MOST spec capped at the display width (Integer.MIN_VALUE
        // is MeasureSpec.AT_MOST), and the result is passed to addSectionRow as its third
        // argument. The string "window" is the window service name.
        int measureView = ViewUtils.measureWidth(0, 0, textView, View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) textView.getContext().getSystemService("window")).getDefaultDisplay()).x, Integer.MIN_VALUE));
        // headerIndex counts the "H" rows seen so far, including the current one, so a header and
        // the detail rows after it share one index. Index 1 goes to sectionOne, 2 to sectionTwo,
        // and everything else goes to sectionThree: rows before the first header (index 0) and
        // every header from the third on. Example: if the family list is skipped, the other list's
        // header becomes index 2 and sectionThree gets nothing.
        int headerIndex = 0;
        for (int i3 = 0; i3 < rows.size(); i3++) {
            final BioDataRow bioDataRow = (BioDataRow) rows.get(i3);

            if (bioDataRow.type.equals("H")) {
                headerIndex++;
            }

            final int headerIndex1 = headerIndex;
            if (headerIndex1 == 1) {
                addSectionRow(bioDataRow, sectionOne, measureView);
            } else if (headerIndex1 == 2) {
                addSectionRow(bioDataRow, sectionTwo, measureView);
            } else {
                // Same row building as addSectionRow, except that headers and detail rows in the
                // third section are centred (gravity 17 is Gravity.CENTER).
                final LinearLayout targetLayout = (LinearLayout) sectionThree;
                if (bioDataRow.type.equals("H")) {
                    // A header is a 20px spacer, then the label in bold (style 1), all caps at the
                    // _13ssp size in labelColor, then another 20px spacer.
                    final TextView textView2 = new TextView(this);
                    textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                    targetLayout.addView(textView2);
                    final TextView textView3 = new TextView(this);
                    if (R.id.llProfileBox == targetLayout.getId()) {
                        textView3.setText(bioDataRow.label);
                    } else {
                        textView3.setText(bioDataRow.label);
                    }
                    textView3.setTextColor(Color.parseColor(labelColor));
                    textView3.setTypeface(textView3.getTypeface(), 1);
                    textView3.setTextSize(0, getResources().getDimension(R.dimen._13ssp));
                    textView3.setAllCaps(true);
                    textView3.setGravity(17);
                    textView3.setPadding(0, 5, 0, 5);
                    if (fontResId != 0) {
                        // Re-applies bold together with the custom font, because setting a font
                        // replaces the earlier bold typeface.
                        textView3.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), 1);
                    }
                    targetLayout.addView(textView3);
                    final TextView textView4 = new TextView(this);
                    textView4.setTextColor(Color.parseColor(labelColor));
                    textView4.setText(bioDataRow.label);
                    textView4.setTextSize(15.0f);
                    textView4.setBackgroundColor(Color.parseColor(templateModel.strokeColor));
                    textView4.setLayoutParams(new LinearLayout.LayoutParams(-1, 2));
                    final TextView textView5 = new TextView(this);
                    textView5.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
                    targetLayout.addView(textView5);
                } else {
                    String anStr = bioDataRow.label;
                    final TextView textView6 = new TextView(this);
                    // Detail rows are written as "label : value" through
                    // DisplayUtils.setLabelText, in valueColor at 12sp.
                    DisplayUtils.setLabelText(DisplayUtils.concat(anStr, " : "), bioDataRow.value, textView6);
                    textView6.setTextColor(Color.parseColor(valueColor));
                    textView6.setGravity(17);
                    textView6.setPadding(0, 5, 0, 5);
                    textView6.setTextSize(12.0f);
                    if (fontResId != 0) {
                        textView6.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
                    }
                    targetLayout.addView(textView6);
                }
            }
        }
        // Final border colour: the template's strokeColor field overrides the colour applied near
        // the top of this method.
        this.profileImage.setStrokeColor(ColorStateList.valueOf(Color.parseColor(strokeColor)));
        final int color = Color.parseColor(this.backgroundColor);
        final int white = Color.parseColor(this.whiteColor);
    }

    /**
     * Adds one row to the given section, left-aligned, for the first two sections. A header row
     * gets a 20px spacer, its bold all-caps label in labelColor and another 20px spacer, then
     * returns. Any other row becomes a "label : value" line in valueColor at 12sp. The third
     * parameter is not read here.
     */
    public final void addSectionRow(BioDataRow row, LinearLayout linearLayout, int i) {
        if (row.type.equals("H")) {
            final TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
            linearLayout.addView(textView);
            TextView textView2 = new TextView(this);
            // The header label is the row label whichever layout is passed in.
            if (R.id.llProfileBox == linearLayout.getId()) {
                textView2.setText(row.label);
            } else {
                textView2.setText(row.label);
            }
            textView2.setTextColor(Color.parseColor(labelColor));
            textView2.setTypeface(textView2.getTypeface(), 1);
            textView2.setTextSize(0, getResources().getDimension(R.dimen._13ssp));
            textView2.setAllCaps(true);
            textView2.setPadding(0, 5, 0, 5);
            if (fontResId != 0) {
                // The custom font replaces the typeface, so bold (style 1) is passed again with
                // it.
                textView2.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), 1);
            }
            linearLayout.addView(textView2);
            TextView textView3 = new TextView(this);
            textView3.setTextColor(Color.parseColor(labelColor));
            textView3.setText(row.label);
            textView3.setTextSize(15.0f);
            textView3.setBackgroundColor(Color.parseColor(templateModel.strokeColor));
            textView3.setLayoutParams(new LinearLayout.LayoutParams(-1, 2));
            TextView textView4 = new TextView(this);
            textView4.setLayoutParams(new LinearLayout.LayoutParams(-1, 20));
            linearLayout.addView(textView4);
            return;
        }
        String text = row.label;
        TextView textView7 = new TextView(this);
        // The label is joined with " : " before being combined with the value in one TextView.
        DisplayUtils.setLabelText(DisplayUtils.concat(text, " : "), row.value, textView7);
        textView7.setTextColor(Color.parseColor(valueColor));
        textView7.setPadding(0, 5, 0, 5);
        textView7.setTextSize(12.0f);
        if (fontResId != 0) {
            textView7.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
        }
        linearLayout.addView(textView7);
    }

    /**
     * Dispatches the three click targets wired in onCreate. Share and download build the card
     * output through BiodataMaker in "image" or "pdf" mode, and only when
     * PermissionUtils.hasPermission returns true. The font-change row opens a font picker dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.RRActionFontChange) {
            if (id != R.id.btnDownload) {
                if (id == R.id.btnShare && PermissionUtils.hasPermission(this)) {
                    // Passes the card view that holds the whole preview, the template id as a
                    // string, and the biodata id.
                    BiodataMaker biodataMaker = new BiodataMaker(this, "image", ((ContentMakeBioDataTwentyThreeBinding) this.binding.content).biodataCard, "" + templateModel.id, biodataId);
                }
            } else if (PermissionUtils.hasPermission(this)) {
                BiodataMaker biodataMaker2 = new BiodataMaker(this, "pdf", ((ContentMakeBioDataTwentyThreeBinding) this.binding.content).biodataCard, "" + templateModel.id, biodataId);
            }
        } else {

            final RelativeLayout relativeLayout = fontChangeLayout;
            // Font picker: a dialog wrapping a RecyclerView of style options for this template.
            // Selection is reported through MultiTargetCallback, which is given the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (relativeLayout.getId() == fontChangeLayout.getId()) {
                builder.setTitle("Select Text Font");
            }
            DialogRecyclerBinding binding3 = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
            builder.setView(binding3.root);
            final AlertDialog createDialog = builder.create();
            createDialog.setOnDismissListener(new DialogDismissListener(3));
            final StyleOptionAdapter styleOptionAdapter = new StyleOptionAdapter(getApplicationContext(), relativeLayout, templateModel.id, new MultiTargetCallback(this, createDialog, 21));

            final int id5 = relativeLayout.getId();
            RelativeLayout relativeLayout2 = fontChangeLayout;
            int index = 0;
            if (id5 == relativeLayout2.getId()) {
                // Preselects the option matching the current fontResId, so the open dialog shows
                // the active font.
                index = styleOptionAdapter.findPositionByValue(fontResId);
            }

            styleOptionAdapter.selectedPosition = index;

            RecyclerView recyclerView = binding3.recyclerView;
            recyclerView.setAdapter(styleOptionAdapter);
            // The scroll is posted so it runs after the RecyclerView has laid out its items;
            // scrolling before layout has no positions to move to.
            recyclerView.post(new ScrollRunnable(recyclerView, index, 23));

            createDialog.show();
            // Window settings are applied after show, once the dialog window is in use.
            WindowUtils.applyDialogWindow(createDialog.getWindow());
        }
    }


    /**
     * Builds the view binding by hand, configures the toolbar and template, then renders. If a
     * required view is missing, it throws with that view's resource name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Immersive sticky mode with the navigation bar hidden, only when the app config asks for
        // full screen.
        if (AppConfig.fullScreen) {

            getWindow().getDecorView().setSystemUiVisibility(

                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

            );

        }

        View rootView = getLayoutInflater().inflate(R.layout.activity_make_bio_data_twenty_three, null, false);
        // missingId and childId track the id being looked up, so whichever check fails can name
        // the view in its exception. Each nested check advances childId before its lookup.
        int missingId = R.id.content;
        View contentView = ViewBindings.findChildViewById(rootView, R.id.content);
        // The labelled block lets a missing toolbar jump out to the outer throw, which reports
        // missingId. A missing child of the content view throws inside, naming childId.
        missingView:
        {
            if (contentView != null) {
                int childId = R.id.ad_container;
                if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.ad_container) != null) {
                    childId = R.id.ad_view_container;
                    FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.ad_view_container);
                    if (adViewContainer != null) {
                        childId = R.id.bottom;
                        ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(contentView, R.id.bottom);
                        if (bottomImage != null) {
                            childId = R.id.cardBiodataMakerLayout;
                            CardView biodataCard = (CardView) ViewBindings.findChildViewById(contentView, R.id.cardBiodataMakerLayout);
                            if (biodataCard != null) {
                                childId = R.id.constraintLayout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.constraintLayout) != null) {
                                    childId = R.id.editbio;
                                    View editBioView = ViewBindings.findChildViewById(contentView, R.id.editbio);
                                    if (editBioView != null) {
                                        int editBioLayout = EditBioBinding.LAYOUT;
                                        // The edit panel uses data binding and the image-required
                                        // and share panels use their own bind helpers. All are
                                        // gathered into one content binding object below.
                                        EditBioBinding editBioBinding = (EditBioBinding) DataBindingUtil.bind(editBioView);
                                        childId = R.id.imageRequire;
                                        View imageRequireView = ViewBindings.findChildViewById(contentView, R.id.imageRequire);
                                        if (imageRequireView != null) {
                                            ViewDispatcher imageRequireBinding = ViewDispatcher.bind(imageRequireView);
                                            childId = R.id.llFieldOne;
                                            LinearLayout fieldOneLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llFieldOne);
                                            if (fieldOneLayout != null) {
                                                childId = R.id.llFieldThree;
                                                LinearLayout fieldThreeLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llFieldThree);
                                                if (fieldThreeLayout != null) {
                                                    childId = R.id.llFieldTwo;
                                                    LinearLayout fieldTwoLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llFieldTwo);
                                                    if (fieldTwoLayout != null) {
                                                        childId = R.id.main;
                                                        ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.main);
                                                        if (mainLayout != null) {
                                                            childId = R.id.shapeableImageView;
                                                            ShapeableImageView profileImageView = (ShapeableImageView) ViewBindings.findChildViewById(contentView, R.id.shapeableImageView);
                                                            if (profileImageView != null) {
                                                                childId = R.id.sharebio;
                                                                View shareBioView = ViewBindings.findChildViewById(contentView, R.id.sharebio);
                                                                if (shareBioView != null) {
                                                                    ShareBioBinding shareBioBinding = ShareBioBinding.bind(shareBioView);
                                                                    childId = R.id.top;
                                                                    ImageView topImage = (ImageView) ViewBindings.findChildViewById(contentView, R.id.top);
                                                                    if (topImage != null) {
                                                                        childId = R.id.txtMessageAds;
                                                                        TextView adMessageView = (TextView) ViewBindings.findChildViewById(contentView, R.id.txtMessageAds);
                                                                        if (adMessageView != null) {
                                                                            ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                                                                            ContentMakeBioDataTwentyThreeBinding contentBinding = new ContentMakeBioDataTwentyThreeBinding(adViewContainer, bottomImage, biodataCard, editBioBinding, imageRequireBinding,
                                                                                    fieldOneLayout, fieldThreeLayout, fieldTwoLayout, mainLayout,
                                                                                    profileImageView, shareBioBinding, topImage, adMessageView);
                                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                binding = new ActivityBinding(coordinatorLayout, contentBinding, toolbar);

                                                                                // The hand-built root view becomes the content view
                                                                                // before the toolbar is set as the support action
                                                                                // bar.
                                                                                setContentView(coordinatorLayout);

                                                                                setSupportActionBar(binding.toolbar);
                                                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                                getSupportActionBar().setTitle("Preview Biodata");
                                                                                binding.toolbar.setTitle("Preview Biodata");
                                                                                binding.toolbar.setNavigationOnClickListener(
                                                                                        new NavigationClickListener(28, this)

                                                                                );
                                                                                ThemeHelper.applyTheme(this);

                                                                                // biodataId is set only when the "ID" extra is
                                                                                // present, otherwise it stays 0.
                                                                                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) {
                                                                                    biodataId = getIntent().getExtras().getLong("ID");
                                                                                }

                                                                                if (getIntent().getExtras() != null) {
                                                                                    // templateModel is dereferenced below with no null
                                                                                    // check, so the launching intent must carry a
                                                                                    // "model_template" extra.
                                                                                    templateModel = (BioDataTemplate) getIntent().getSerializableExtra("model_template");

                                                                                }
                                                                                dbHelper = BioDataDatabase.getInstance(this);
                                                                                biodata = dbHelper.getBioData(biodataId);

                                                                                rootLayout = ((ContentMakeBioDataTwentyThreeBinding) binding.content).mainLayout;
                                                                                // The three section layouts that renderTemplate
                                                                                // fills, in order, for the first header, the second
                                                                                // header and the rest.
                                                                                sectionOne = ((ContentMakeBioDataTwentyThreeBinding) binding.content).sectionOneLayout;
                                                                                sectionTwo = ((ContentMakeBioDataTwentyThreeBinding) binding.content).sectionTwoLayout;
                                                                                sectionThree = ((ContentMakeBioDataTwentyThreeBinding) binding.content).sectionThreeLayout;

                                                                                profileImage = ((ContentMakeBioDataTwentyThreeBinding) binding.content).profileImageView;

                                                                                profileImage.getShapeAppearanceModel();

                                                                                // Queued on the image view, so PostLayoutTask runs
                                                                                // after the view is attached and laid out.
                                                                                profileImage.post(

                                                                                        new PostLayoutTask(11, this)

                                                                                );


                                                                                ShareBioBinding binding3 = ((ContentMakeBioDataTwentyThreeBinding) binding.content).shareBioBinding;

                                                                                shareButton = binding3.shareButton;
                                                                                // Download and share both go to onClick, which tells
                                                                                // them apart by view id.
                                                                                binding3.downloadButton.setOnClickListener(this);
                                                                                shareButton.setOnClickListener(this);
                                                                                fontChangeLayout = (((EditBioBinding) (((ContentMakeBioDataTwentyThreeBinding) binding.content).editBioBinding)).fontChangeLayout);
                                                                                fontChangeLayout.setOnClickListener(this);
                                                                                // Each template id sets its own stroke, value and
                                                                                // label colours, font, top and bottom images, and
                                                                                // background. Any other id falls through to the last
                                                                                // branch, which uses the template's
                                                                                // backgroundRes.
                                                                                if (templateModel.id == 1005) {
                                                                                    strokeColor = "#D5AC88";
                                                                                    valueColor = "#A56F40";
                                                                                    labelColor = "#582E15";
                                                                                    this.fontResId = R.font.signika_negative;
                                                                                    Glide.with(this).load(R.drawable.image_top_2301).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).topImage);
                                                                                    Glide.with(this).load(R.drawable.image_bottom_2301).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).bottomImage);
                                                                                    rootLayout.setBackgroundColor(Color.parseColor("#EEEBE6"));
                                                                                    // Template 1005 also pushes the profile image down
                                                                                    // by a 100px top margin, when its layout params
                                                                                    // support margins.
                                                                                    final ShapeableImageView imageView = ((ContentMakeBioDataTwentyThreeBinding) binding.content).profileImageView;
                                                                                    if (imageView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                                                                                        ViewGroup.MarginLayoutParams apply = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                                                                        apply.setMargins(0, 100, 0, 0);
                                                                                        imageView.requestLayout();
                                                                                    }
                                                                                } else if (templateModel.id == 1003) {
                                                                                    strokeColor = "#D7B547";
                                                                                    valueColor = whiteColor;
                                                                                    labelColor = "#EDB141";
                                                                                    this.fontResId = R.font.ptserif_regular;
                                                                                    Glide.with(this).load(R.drawable.image_top_2302).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).topImage);
                                                                                    Glide.with(this).load(R.drawable.image_bottom_2302).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).bottomImage);
                                                                                    rootLayout.setBackgroundColor(Color.parseColor("#2F541E"));
                                                                                    // Templates 1003 and 1006 add bottom padding to the
                                                                                    // third section (350px and 300px) so its rows clear
                                                                                    // the bottom decor image.
                                                                                    this.sectionThree.setPadding(20, 0, 20, 350);
                                                                                } else if (templateModel.id == 1006) {
                                                                                    strokeColor = "#639B93";
                                                                                    valueColor = "#000000";
                                                                                    labelColor = "#639B93";
                                                                                    this.fontResId = R.font.philosopher_regular;
                                                                                    Glide.with(this).load(R.drawable.image_top_2303).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).topImage);
                                                                                    Glide.with(this).load(R.drawable.image_bottom_2303).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).bottomImage);
                                                                                    rootLayout.setBackgroundColor(Color.parseColor(whiteColor));
                                                                                    this.sectionThree.setPadding(20, 0, 20, 300);
                                                                                } else {
                                                                                    strokeColor = "#97451D";
                                                                                    valueColor = "#C97549";
                                                                                    labelColor = "#97451D";
                                                                                    this.fontResId = R.font.lexend;
                                                                                    ((ContentMakeBioDataTwentyThreeBinding) binding.content).topImage.setPadding(50, 0, 50, 0);
                                                                                    Glide.with(this).load(R.drawable.image_top_2304).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).topImage);
                                                                                    Glide.with(this).load(R.drawable.image_bottom_2304).into(((ContentMakeBioDataTwentyThreeBinding) binding.content).bottomImage);
                                                                                    rootLayout.setBackground(AppCompatResources.getDrawable(this, templateModel.backgroundRes));
                                                                                }
                                                                                // The adapter must exist before refreshItems, and
                                                                                // the colour fields must be set before
                                                                                // renderTemplate. That is why this setup sits after
                                                                                // the template branch and before the two calls.
                                                                                items = new ArrayList();
                                                                                adapter = new BioDataAdapter(items, this);
                                                                                adapter.launcher = imagePickerLauncher;
                                                                                RecyclerView recyclerView = ((EditBioBinding) ((ContentMakeBioDataTwentyThreeBinding) binding.content).editBioBinding).recyclerView;
                                                                                ViewUtils.setupRecyclerView(0, recyclerView);
                                                                                recyclerView.setAdapter(adapter);
                                                                                ((ShareBioBinding) ((ContentMakeBioDataTwentyThreeBinding) binding.content).shareBioBinding).extraButton.setOnClickListener(new ClickActionListener(2, this));
                                                                                // Renders the template before loading the item list;
                                                                                // both read state set just above.
                                                                                renderTemplate();
                                                                                refreshItems();
                                                                                // Only one ad view is created, chosen by the
                                                                                // configured network. The lifecycle methods
                                                                                // null-check both fields, so the unused one is
                                                                                // skipped.
                                                                                if (AppConfig.adNetwork.equals("adx")) {
                                                                                    this.adManagerView = AdLoader2.loadAdManagerView(this, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adMessageView, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adViewContainer);
                                                                                } else {
                                                                                    this.adView = AdLoader2.loadAdView(this, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adMessageView, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adViewContainer);
                                                                                }
                                                                                // Returning here skips the exception code, which is
                                                                                // reached only when a lookup fails.
                                                                                return;
                                                                            }
                                                                            missingId = R.id.toolbar;
                                                                            break missingView;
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
                // Names the first missing child of the content view, taken from childId at the
                // point of failure.
                String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(childId));
                throw new NullPointerException(message);
            }
        }
        // Reached when the content view or the toolbar is missing; missingId names whichever one
        // it is.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the info, copy and edit actions handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Both ad fields are checked, because only the one matching the configured network is
        // non-null.
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.destroy();
        }
        AdManagerAdView adManagerAdView = this.adManagerView;
        if (adManagerAdView != null) {
            adManagerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (itemId == R.id.action_copy) {
            SupportUtils.shareBiodata(this, biodata);
            return true;
        } else if (itemId != R.id.action_edit) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", biodataId);
            // The extra carries an empty value; only its key is set.
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            refreshPending = true;
            startActivity(intent);
            return true;
        }
    }

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause, mirroring onResume, which resumes them after super.
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.pause();
        }
        AdManagerAdView adManagerAdView = this.adManagerView;
        if (adManagerAdView != null) {
            adManagerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.resume();
        }
        AdManagerAdView adManagerAdView = this.adManagerView;
        if (adManagerAdView != null) {
            adManagerAdView.resume();
        }
        // On return from the edit screen, re-reads the biodata from the database, then renders and
        // reloads items in the same order as onCreate. Clearing the flag stops later resumes from
        // reloading again.
        if (refreshPending) {
            biodata = dbHelper.getBioData(biodataId);
            renderTemplate();
            refreshItems();
            refreshPending = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // SupportUtils.isOffline is a shared flag. It is cleared first, so the ad reload below
        // runs once for each time it is set. Only the ad view that exists is destroyed and loaded
        // again into the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            AdView adView2 = this.adView;
            if (adView2 != null) {
                adView2.destroy();
                this.adView = AdLoader2.loadAdView(this, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adMessageView, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adViewContainer);
            }
            AdManagerAdView adManagerAdView = this.adManagerView;
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                this.adManagerView = AdLoader2.loadAdManagerView(this, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adMessageView, ((ContentMakeBioDataTwentyThreeBinding) binding.content).adViewContainer);
            }
        }
    }
}
