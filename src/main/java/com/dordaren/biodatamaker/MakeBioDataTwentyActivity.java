/*
 * Shows a preview of one stored biodata record laid out in one template, and lets the user change
 * text colour and font, open the edit screen, or export the preview card as a PDF or an image.
 * onCreate binds the views, reads the record id and template from the intent, loads the record,
 * then calls renderPreview to rebuild the text columns from the record's JSON row lists and
 * refreshItems to fill the item list. The colour, font, image-mode and stroke fields are shared
 * state that renderPreview and addField read on every rebuild. Starting the edit screen sets
 * needsRefresh, and onResume then reloads the record and renders again. One banner ad view is
 * created in onCreate, paused, resumed and destroyed with the activity, and rebuilt in onStart
 * after the shared offline flag was set.
 */
package com.dordaren.biodatamaker;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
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

import androidx.annotation.ColorInt;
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

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.core.ActivityBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BiodataMaker;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataModel;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.ContentMakeBioDataTwentyBinding;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import app.core.EditBioBinding;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.NavigationClickListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import app.core.PostLayoutTask;
import app.core.ActionDispatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.ScrollRunnable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.ShareBioBinding;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import androidx.viewbinding.ViewBindings;
import app.core.ViewUtils;
import app.core.WindowUtils;

/**
 * Receives clicks from the download, share, colour and font controls through onClick, which sorts
 * them by view id.
 */
public class MakeBioDataTwentyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A fontResId equal to this value means no custom font, so every place that checks it keeps
     * the TextView's default typeface. Android never gives a resource the id 0.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Markers stored in BioDataRow.type: "H" marks a section heading row and "D" marks a label and
     * value row. Any other value is treated as a data row by addField but is ignored when the
     * label width is worked out.
     */
    private static final String TYPE_HEADING = "H";
    private static final String TYPE_DATA = "D";

    public ActivityBinding binding;

    public BioDataDatabase database;
    /**
     * Stays 0 when the intent carries no "ID" extra. refreshItems treats 0 as having no record and
     * hides the item list.
     */
    public long biodataId;
    public BioData biodata;

    public BioDataTemplate template;

    public LinearLayout fieldOneLayout;
    public LinearLayout profileBoxLayout;
    /**
     * These hex strings are parsed with Color.parseColor on every render, so each must be in a
     * form it accepts, such as #RRGGBB. Otherwise the render throws IllegalArgumentException.
     */
    public final String lightTextColour = "#FFFFFF";
    public String textColourHex = "#000000";
    public final String backgroundColour = "#EAF2F4";
    public String headingColour = "#AD92B1";
    public final String highlightColour = "#FFFFFF";
    /**
     * Photo shape: 0 hides the photo, 1 restores the original shapeModel, 2 and 3 both set square
     * corners. renderPreview forces 0 while the record has no image path.
     */
    public int imageMode = 1;
    public int fontResId = R.font.philosopher_regular;
    public int counter = 0;
    public MaterialButton shareBioButton;
    /**
     * Read by renderPreview. When true, the text colour is used as the template's stroke colour
     * instead of the template's own.
     */
    public Boolean useDefaultStroke = false;

    public AdManagerAdView adManagerView;
    public AdView adView;

    public ShapeableImageView photoImage;
    /**
     * Captured in onCreate before any render changes the corners, so that mode 1 can bring back
     * the layout's original shape after modes 2 or 3 set the radius to 0.
     */
    public ShapeAppearanceModel shapeModel;

    /**
     * The same list instance is handed to the adapter. refreshItems refills it in place so that
     * the adapter keeps seeing it.
     */
    public ArrayList<BioDataModel> items;
    public BioDataAdapter adapter;

    public RelativeLayout bgColourChangeLayout;
    public RelativeLayout fontChangeLayout;
    /**
     * Set just before the edit screen is started. onResume clears it after reloading, so the
     * record is read again only once per edit visit.
     */
    public boolean needsRefresh = false;
    /**
     * -1 means nothing is saved. Otherwise it holds the mode the user had before a missing image
     * forced mode 0, so the mode can be restored once an image path appears.
     */
    public int savedImageMode = -1;
    /**
     * Row that the text-colour picker shows as selected when it opens.
     */
    public int selectedColourIndex = 0;

    /**
     * Registered as a field initializer, so registration happens during construction. The Activity
     * Result API requires this to happen before the activity reaches STARTED, and later
     * registration throws. onCreate hands the launcher to the adapter.
     */
    public final ActivityResultLauncher pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher(2, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the immersive-sticky flag, the hidden navigation bar shows for a moment after a
        // swipe and then hides again by itself.
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Inflated without a parent. The root is attached later through setContentView, but only
        // once every required child has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_make_bio_data_twenty, null, false);
        // Starts as the content id, so when the content view itself is missing, the outer throw
        // names it.
        int missingId = R.id.content;
        View contentView = ViewBindings.findChildViewById(rootView, R.id.content);
        // Every required view is looked up; the first missing one is reported by its resource name
        bindViews:
        {
            findViews:
            {
                // Each nested check first stores the id it is about to look up in
                // missingContentId. When a lookup returns null, control falls through to the throw
                // below with that id. ad_container and main are only checked for presence and are
                // not kept.
                if (contentView != null) {
                    int missingContentId = R.id.ad_container;
                    if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.ad_container) != null) {
                        missingContentId = R.id.ad_view_container;
                        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.ad_view_container);
                        if (adViewContainer != null) {
                            missingContentId = R.id.bottom;
                            ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(contentView, R.id.bottom);
                            if (bottomImage != null) {
                                missingContentId = R.id.cardBiodataMakerLayout;
                                CardView cardLayout = (CardView) ViewBindings.findChildViewById(contentView, R.id.cardBiodataMakerLayout);
                                if (cardLayout != null) {
                                    missingContentId = R.id.editbio;
                                    View editBioView = ViewBindings.findChildViewById(contentView, R.id.editbio);
                                    if (editBioView != null) {
                                        EditBioBinding editBioBinding = EditBioBinding.bind(editBioView);
                                        missingContentId = R.id.llFieldOne;
                                        LinearLayout fieldOne = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llFieldOne);
                                        if (fieldOne != null) {
                                            missingContentId = R.id.llProfileBox;
                                            LinearLayout profileBox = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llProfileBox);
                                            if (profileBox != null) {
                                                missingContentId = R.id.main;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.main) != null) {
                                                    missingContentId = R.id.shapeableImageView;
                                                    ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(contentView, R.id.shapeableImageView);
                                                    if (image != null) {
                                                        missingContentId = R.id.sharebio;
                                                        View shareBioView = ViewBindings.findChildViewById(contentView, R.id.sharebio);
                                                        if (shareBioView != null) {
                                                            ShareBioBinding shareBioBinding = ShareBioBinding.bind(shareBioView);
                                                            missingContentId = R.id.top;
                                                            ImageView topImage = (ImageView) ViewBindings.findChildViewById(contentView, R.id.top);
                                                            if (topImage != null) {
                                                                missingContentId = R.id.txtMessageAds;
                                                                TextView adMessageText = (TextView) ViewBindings.findChildViewById(contentView, R.id.txtMessageAds);
                                                                if (adMessageText != null) {
                                                                    ConstraintLayout contentRoot = (ConstraintLayout) contentView;
                                                                    // All lookups succeeded here, so the content binding
                                                                    // is built from the views found. contentRoot is only
                                                                    // a cast of the content view.
                                                                    ContentMakeBioDataTwentyBinding contentBinding = new ContentMakeBioDataTwentyBinding(adViewContainer, bottomImage, cardLayout,
                                                                            editBioBinding, fieldOne, profileBox, image, shareBioBinding, topImage, adMessageText);
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        binding = new ActivityBinding(coordinatorLayout, contentBinding, toolbar);
                                                                        setContentView(coordinatorLayout);
                                                                        // Leaves both labelled blocks, which skips the two
                                                                        // throws on success.
                                                                        break bindViews;
                                                                    }
                                                                    // A missing toolbar belongs to the root rather than
                                                                    // the content, so it is reported through the outer
                                                                    // throw, which uses rootView's resources.
                                                                    missingId = R.id.toolbar;
                                                                    break findViews;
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
                    // Reached when any child of the content view is missing. getResourceName turns
                    // the stored id into its full resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingContentId)));
                }
            }
            // Reached when the content view or the toolbar is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        Toolbar toolbar = (Toolbar) binding.toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview Biodata");
        toolbar.setTitle("Preview Biodata");
        toolbar.setNavigationOnClickListener(new NavigationClickListener(23, this));

        ThemeHelper.applyTheme(this);

        // Without an "ID" extra, biodataId keeps its default of 0, and that 0 is what gets passed
        // to getBioData below.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) biodataId = getIntent().getExtras().getLong("ID");
        // The template must come with the intent. renderPreview reads template.strokeColor, and
        // the picker and export read template.id.
        if (getIntent().getExtras() != null) template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
        database = BioDataDatabase.getInstance(this);
        // renderPreview dereferences the fields of this record, so it has to be non-null before
        // renderPreview runs at the end of onCreate.
        biodata = database.getBioData(biodataId);

        ContentMakeBioDataTwentyBinding content = (ContentMakeBioDataTwentyBinding) binding.content;
        fieldOneLayout = (LinearLayout) content.fieldOneLayout;
        profileBoxLayout = (LinearLayout) content.profileBoxLayout;

        photoImage = (ShapeableImageView) content.photoImage;
        // Taken before renderPreview, so it is the shape from the layout and not one changed by
        // mode 2 or 3.
        shapeModel = photoImage.getShapeAppearanceModel();

        // Posted to the image view's queue, so the task runs after the current pass, once the view
        // is attached.
        photoImage.post(new PostLayoutTask(8, this));
        ShareBioBinding shareBioBinding = (ShareBioBinding) content.shareBioBinding;
        shareBioButton = shareBioBinding.shareButton;
        // The download button, share button and both edit rows all use this activity as their
        // listener, and onClick tells them apart by id.
        shareBioBinding.downloadButton.setOnClickListener(this);
        shareBioButton.setOnClickListener(this);
        EditBioBinding editBioBinding = (EditBioBinding) content.editBioBinding;
        bgColourChangeLayout = editBioBinding.bgColourChangeLayout;
        fontChangeLayout = editBioBinding.fontChangeLayout;
        bgColourChangeLayout.setOnClickListener(this);
        fontChangeLayout.setOnClickListener(this);

        items = new ArrayList<>();

        adapter = new BioDataAdapter(items, MakeBioDataTwentyActivity.this);
        // The adapter gets the launcher registered in the field initializer, so it can start a
        // picker whose result comes back to this activity.
        adapter.launcher = this.pickImageLauncher;
        ViewUtils.setupRecyclerView(0, editBioBinding.recyclerView);
        editBioBinding.recyclerView.setAdapter(adapter);

        shareBioBinding.extraButton.setOnClickListener(new ShareTextClickListener(27, this));

        // Called only after every field it reads has been assigned: photoImage, shapeModel, the
        // two layouts, template and biodata. refreshItems likewise needs the adapter and items.
        renderPreview();
        refreshItems();
        // Only one of adManagerView and adView is ever assigned, depending on the configured
        // network. The lifecycle methods null-check both.
        if (AppConfig.adNetwork.equals("adx")) {
            ContentMakeBioDataTwentyBinding adContent = (ContentMakeBioDataTwentyBinding) binding.content;
            adManagerView = AdLoader2.loadAdManagerView(this, (TextView) adContent.adMessageText, (FrameLayout) adContent.adViewContainer);
        } else {
            ContentMakeBioDataTwentyBinding adContent = (ContentMakeBioDataTwentyBinding) binding.content;
            adView = AdLoader2.loadAdView(this, (TextView) adContent.adMessageText, (FrameLayout) adContent.adViewContainer);
        }
    }

    /**
     * Reloads the item rows of the current record into the shared list and shows the items section
     * only when rows exist. With biodataId 0 the database is not queried and the section stays
     * hidden.
     */
    public final void refreshItems() {
        if (biodataId != 0) {
            BioDataDatabase db = BioDataDatabase.getInstance(this);
            // Clearing and refilling keeps the same list object the adapter holds.
            // notifyDataSetChanged then redraws all rows because no finer change is known.
            items.clear();
            items.addAll(db.getItems(biodataId));
            adapter.notifyDataSetChanged();
            if (!items.isEmpty())
                ((EditBioBinding) ((ContentMakeBioDataTwentyBinding) binding.content).editBioBinding).itemsLayout.setVisibility(View.VISIBLE);
            else
                ((EditBioBinding) ((ContentMakeBioDataTwentyBinding) binding.content).editBioBinding).itemsLayout.setVisibility(View.GONE);
        } else {
            ((EditBioBinding) ((ContentMakeBioDataTwentyBinding) binding.content).editBioBinding).itemsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole preview from biodata and the current style fields. It is run from
     * onCreate and from onResume after an edit, and it removes the views it added before so that
     * rows are not doubled.
     */
    public final void renderPreview() {
        // Example: imageMode 2 with an empty path saves 2 and shows mode 0. When a later render
        // finds a path, 2 is restored and the saved value goes back to -1. On repeated empty
        // renders, the first saved mode is kept.
        if (biodata.imagePath.equals("")) {
            if (savedImageMode == -1) savedImageMode = imageMode;
            imageMode = 0;
        } else if (savedImageMode != -1) {
            imageMode = savedImageMode;
            savedImageMode = -1;
        }
        fieldOneLayout.removeAllViews();
        int childCount = profileBoxLayout.getChildCount();

        View shapeableImageView = null;

        // childCount is read before removal starts, so removing by index shifts the later children
        // down and some are skipped. getChildAt then returns null past the shrunk count, which the
        // null check absorbs, and removeAllViews below clears whatever the loop skipped.
        for (int i = 0; i < childCount; i++) {
            View child = profileBoxLayout.getChildAt(i);
            if (child != null) {
                if (child.getId() == R.id.shapeableImageView) {
                    shapeableImageView = child; // Keep ShapeableImageView
                } else {
                    profileBoxLayout.removeView(child); // Remove other children
                }
            }
        }

        // Completely remove all views to rebuild the parent
        profileBoxLayout.removeAllViews();
        // Re-add the ShapeableImageView if found
        if (shapeableImageView != null) {
            profileBoxLayout.addView(shapeableImageView);
        }

        if (imageMode == 0) {
            photoImage.setVisibility(View.GONE);
        } else if (imageMode == 1) {
            // Mode 1 puts back the model saved in onCreate, undoing the zero corner radius of
            // modes 2 and 3.
            photoImage.setShapeAppearanceModel(shapeModel);
            photoImage.setVisibility(View.VISIBLE);
        } else if (imageMode == 2) {
            ViewUtils.setCornerRadius(photoImage, 0.0f);
            photoImage.setVisibility(View.VISIBLE);
        } else if (imageMode == 3) {
            ViewUtils.setCornerRadius(photoImage, 0.0f);
            photoImage.setVisibility(View.VISIBLE);
        }
        if (!useDefaultStroke) {
            // template must be non-null and its strokeColor must be parseable. The stroke set here
            // is later replaced by the heading colour at the end of this method.
            int strokeColor = Color.parseColor(template.strokeColor);
            photoImage.setStrokeColor(ColorStateList.valueOf(strokeColor));
        } else {
            // With the default stroke, the text colour is written into template.strokeColor, so
            // every later read of the template's stroke colour gets the text colour.
            int strokeColor = Color.parseColor(template.strokeColor = textColourHex);
            photoImage.setStrokeColor(ColorStateList.valueOf(strokeColor));
        }
        // Loading is asynchronous. DiskCacheStrategy.ALL caches both the source and the
        // transformed image, and any exception thrown while setting up the request is swallowed,
        // so the photo keeps whatever it showed before.
        if (biodata.imagePath != null && !biodata.imagePath.equals("")) {
            try {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .clone();
                Glide.with(this).load(biodata.imagePath).apply(options).into(photoImage);
            } catch (Exception e) {}
        }
        // Clears the cached drawing and forces a redraw, so shape and stroke changes made above
        // show even when no new image loads.
        photoImage.destroyDrawingCache();
        photoImage.invalidate();
        photoImage.refreshDrawableState();

        Gson gson = ViewUtils.createGson(photoImage);

        Type listType = new TypeToken<ArrayList<BioDataRow>>() {
        }.getType();
        // Each detail field must hold a JSON array of rows. Gson returns null for a null or empty
        // string, and the size checks below would then throw.
        ArrayList<BioDataRow> personal = (ArrayList<BioDataRow>) gson.fromJson(biodata.personalDetails, listType);
        ArrayList<BioDataRow> family = (ArrayList<BioDataRow>) gson.fromJson(biodata.familyDetails, listType);
        ArrayList<BioDataRow> partnerPref = (ArrayList<BioDataRow>) gson.fromJson(biodata.otherDetails, listType);

        ArrayList<BioDataRow> datas = new ArrayList<>();
        int total = 0;
        // A list counts as a section only when it has more than one row. Sections are joined in
        // this order: family, personal, then other details. That order decides which column each
        // one lands in.
        if (family.size() > 1) {
            total++;
            datas.addAll(family);
        }

        if (personal.size() > 1) {
            total++;
            datas.addAll(personal);
        }

        if (partnerPref.size() > 1) {
            total++;
            datas.addAll(partnerPref);
        }

        // The preview is still built from whatever sections are present. The toast is only a
        // notice.
        if (total != 3)
            Toast.makeText(this, "For the proper view of this template you must need Personal Details, Family Background, and Other fields.", Toast.LENGTH_SHORT).show();

        // Calculate max label length
        int maxLength = 0;
        // Only "D" rows count, so a heading longer than every label does not widen the label
        // column.
        for (int i = 0; i < datas.size(); i++) {
            BioDataRow row = datas.get(i);
            if (row.label.length() > maxLength) {
                if (row.type.equals(TYPE_DATA))
                    maxLength = row.label.length();
            }
        }
        // Measure a placeholder text as long as the longest label to get the label column width
        TextView box = new TextView(this);
        // Example: a longest label of 6 characters gives "AAAAAA", which is measured in the text
        // colour, size and font the labels use. With maxLength 0 the box is empty and its width is
        // just the padding.
        String tmp = "";
        for (int i = 0; i < maxLength; i++) tmp = StringUtils.concat(tmp, "A");
        box.setText(tmp);
        ViewUtils.styleText(textColourHex, box, 10f);
        if (fontResId != DEFAULT_CODE) {
            Typeface nextTypeface = ResourcesCompat.getFont(getApplicationContext(), fontResId);
            box.setTypeface(nextTypeface);
        }
        Point size = DisplayUtils.getDisplaySize(((WindowManager) box.getContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        // AT_MOST with the display width caps the column at the screen width, however long the
        // labels are.
        int width = ViewUtils.measureWidth(0, 0, box, View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST));

        // Sections from the second heading on go into the profile box
        int fieldCount = 0;
        // Example: rows H,D,D,H,D,H,D. The first heading and its two rows go to fieldOneLayout.
        // From the second heading, the count is 2 and stays at least 2, so both later sections go
        // to the profile box. Data rows before any heading go to fieldOneLayout.
        for (int i = 0; i < datas.size(); i++) {
            BioDataRow data = datas.get(i);
            if (data.type.equals(TYPE_HEADING)) fieldCount++;
            if (fieldCount >= 2)
                addField(data, profileBoxLayout, width);
            else
                addField(data, fieldOneLayout, width);
        }
        // The heading colour tints the top and bottom images and, on the last line, overrides the
        // photo stroke chosen earlier in this method, so the photo ends with the heading-coloured
        // stroke.
        int color = Color.parseColor(headingColour);
        @ColorInt int backgroundcolor = Color.parseColor(backgroundColour);
        @ColorInt int highlightcolor = Color.parseColor(highlightColour);
        ContentMakeBioDataTwentyBinding content = (ContentMakeBioDataTwentyBinding) binding.content;
        ((ImageView) content.topImage).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        ((ImageView) content.bottomImage).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        photoImage.setStrokeColor(ColorStateList.valueOf(color));
    }

    /**
     * Appends one row to parent. A heading becomes a spacer, a centred bold upper-case title on
     * the heading colour, and a second spacer. A data row becomes one value text. width is the
     * label column width measured in renderPreview.
     */
    public final void addField(BioDataRow data, LinearLayout parent, int width) {

        if (data.type.equals(TYPE_HEADING)) {
            TextView space = new TextView(this);
            // These heights and paddings are raw pixels, not dp, so they look smaller on denser
            // screens.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
            space.setLayoutParams(params);
            parent.addView(space);

            TextView headingView = new TextView(this);
            if (R.id.llProfileBox == parent.getId()) {
                headingView.setText(data.label);
            } else {
                headingView.setText(data.label);
            }
            headingView.setTextColor(Color.parseColor(lightTextColour));
            headingView.setGravity(Gravity.CENTER);
            headingView.setTypeface(headingView.getTypeface(), Typeface.BOLD);
            // _13ssp is read as a dimension already in pixels, so the text size is set with
            // COMPLEX_UNIT_PX to avoid scaling it twice.
            headingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13ssp));
            headingView.setBackgroundColor(Color.parseColor(headingColour));
            headingView.setAllCaps(true);
            headingView.setPadding(0, 5, 0, 5);
            // Set after the bold default typeface, so the chosen font replaces it while keeping
            // the bold style.
            if (fontResId != DEFAULT_CODE) {
                Typeface nextTypeface = ResourcesCompat.getFont(getApplicationContext(), fontResId);
                headingView.setTypeface(nextTypeface, Typeface.BOLD);
            }
            parent.addView(headingView);

            TextView lineView = new TextView(this);
            lineView.setTextColor(Color.parseColor(lightTextColour));
            lineView.setText(data.label);
            lineView.setTextSize(15);
            // template.strokeColor is parsed here as well. With useDefaultStroke it already holds
            // the text colour written by renderPreview.
            lineView.setBackgroundColor(Color.parseColor(template.strokeColor));
            lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((2))));

            TextView space1 = new TextView(this);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
            space1.setLayoutParams(params1);
            parent.addView(space1);

        } else {
            String label = data.label;

            TextView title = new TextView(this);
            title.setText(label);
            // Equal min and max width give every label the same column width, however short the
            // label's own text is.
            title.setMaxWidth(width);
            title.setMinWidth(width);
            ViewUtils.styleTextWithTypeface(textColourHex, title, 10f, null, Typeface.BOLD);
            if (fontResId != DEFAULT_CODE) {
                Typeface nextTypeface = ResourcesCompat.getFont(getApplicationContext(), fontResId);
                title.setTypeface(nextTypeface, Typeface.BOLD);
            }

            TextView colon = new TextView(this);
            colon.setText(":- ");
            ViewUtils.styleText(textColourHex, colon, 12f);
            if (fontResId != DEFAULT_CODE) {
                Typeface nextTypeface = ResourcesCompat.getFont(getApplicationContext(), fontResId);
                colon.setTypeface(nextTypeface);
            }
            TextView value = new TextView(this);
            // The label followed by " : " and the row's value are passed to
            // DisplayUtils.setLabelText, which fills the single value view that is added to
            // parent.
            DisplayUtils.setLabelText(DisplayUtils.concat(label, " : "), data.value, value);
            value.setTextColor(Color.parseColor(textColourHex));
            value.setPadding(0, 5, 0, 5);
            // setTextSize without a unit uses sp, unlike the pixel size used for headings.
            value.setTextSize(12);
            if (fontResId != DEFAULT_CODE) {
                Typeface nextTypeface = ResourcesCompat.getFont(getApplicationContext(), fontResId);
                value.setTypeface(nextTypeface);
            }
            parent.addView(value);
        }
    }

    /**
     * Builds one picker dialog for either text colour or font, chosen by comparing layout's id
     * with the two edit rows. It preselects the current choice and hands selection handling to a
     * callback that also holds the dialog.
     */
    public final void showPickerDialog(RelativeLayout layout) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        int selectedPosition = 0;
        if (layout.getId() == bgColourChangeLayout.getId()) {
            dialog.setTitle("Select Text Color");
            // The colour picker starts at the stored index. The font picker's position is looked
            // up after its adapter exists, further down.
            selectedPosition = selectedColourIndex;
        }
        if (layout.getId() == fontChangeLayout.getId()) {
            dialog.setTitle("Select Text Font");
        }
        // Inflated without a parent, because the AlertDialog supplies the container through
        // setView.
        DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
        dialog.setView(dialogBinding.root);
        AlertDialog dialogPicker = dialog.create();
        dialogPicker.setOnDismissListener(new DialogDismissListener(28));
        // The option adapter gets the clicked layout and template.id, so template must be non-null
        // here as well.
        RecyclerView.Adapter optionAdapter = new StyleOptionAdapter(getApplicationContext(), layout, template.id, new MultiTargetCallback(this, dialogPicker, 16));
        if (layout.getId() == fontChangeLayout.getId()) {
            // Finds the row whose value matches the current fontResId, so the dialog opens on the
            // font in use.
            selectedPosition = ((StyleOptionAdapter) optionAdapter).findPositionByValue(fontResId);
        }
        ((StyleOptionAdapter) optionAdapter).selectedPosition = selectedPosition;
        RecyclerView recyclerView = dialogBinding.recyclerView;
        recyclerView.setAdapter(optionAdapter);
        // Posted so that the scroll to the selected row runs after the RecyclerView has laid out
        // its items.
        recyclerView.post(new ScrollRunnable(recyclerView, selectedPosition, 18));
        dialogPicker.show();
        // Applied after show because the dialog's window is then created and its attributes take
        // effect.
        WindowUtils.applyDialogWindow(dialogPicker.getWindow());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // Up navigation is handled by the toolbar's own listener set in onCreate. Ids not matched
        // here go to the superclass.
        if (itemId == R.id.action_info) {
            SupportUtils.showInfoDialog(this);
            return true;
        } else if (itemId == R.id.action_copy) {
            SupportUtils.shareBiodata(this, biodata);
            return true;
        } else if (itemId == R.id.action_edit) {
            Intent intent = new Intent(this, BioDataManageActivity.class);
            intent.putExtra("ID", biodataId);
            intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
            // Set before starting the edit screen, so onResume reloads the record when the user
            // comes back.
            needsRefresh = true;
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Both ad views are released before super.onDestroy. Only the one that was created is
        // non-null.
        if (adView != null)
            adView.destroy();
        if (adManagerView != null)
            adManagerView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
        if (adManagerView != null)
            adManagerView.resume();
        // The record is read again before renderPreview, because the edit screen may have changed
        // the stored JSON fields.
        if (needsRefresh) {
            biodata = database.getBioData(biodataId);
            renderPreview();
            refreshItems();
            needsRefresh = false;
        }
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause, mirroring resume being called after
        // super.onResume.
        if (adView != null)
            adView.pause();
        if (adManagerView != null)
            adManagerView.pause();
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A shared static flag that is cleared at once, so only the first activity to start after
        // it was set reloads its ad. The reload creates the same kind of ad view that already
        // existed.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;

            if (adView != null) {
                adView.destroy();
                ContentMakeBioDataTwentyBinding content = (ContentMakeBioDataTwentyBinding) binding.content;
                adView = AdLoader2.loadAdView(this, (TextView) content.adMessageText, (FrameLayout) content.adViewContainer);
            }

            if (adManagerView != null) {
                adManagerView.destroy();
                ContentMakeBioDataTwentyBinding content = (ContentMakeBioDataTwentyBinding) binding.content;
                adManagerView = AdLoader2.loadAdManagerView(this, (TextView) content.adMessageText, (FrameLayout) content.adViewContainer);
            }
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // Download exports the preview card as "pdf" and share as "image". Both pass the template
        // id as text and the record id, and both do nothing when PermissionUtils.hasPermission
        // returns false.
        if (id == R.id.btnDownload) {
            if (PermissionUtils.hasPermission(this)) {
                CardView cardView = (CardView) ((ContentMakeBioDataTwentyBinding) binding.content).cardLayout;
                int templateId = template.id;
                // The export object is built and its reference is not kept, so all its work has to
                // be started from its constructor.
                new BiodataMaker(this, "pdf", cardView, "" + template.id, biodataId);
            }
        } else if (id == R.id.btnShare) {
            if (PermissionUtils.hasPermission(this)) {
                CardView cardView = (CardView) ((ContentMakeBioDataTwentyBinding) binding.content).cardLayout;
                int templateId = template.id;
                new BiodataMaker(this, "image", cardView, "" + template.id, biodataId);
            }
        } else if (id == R.id.RRActionBgColourChange) {
            // Both edit rows open the same picker. The layout passed in decides whether it lists
            // colours or fonts.
            showPickerDialog(bgColourChangeLayout);
        }
        else if (id == R.id.RRActionFontChange) {
            showPickerDialog(fontChangeLayout);
        }
    }
}
