/*
 * Lets the user place a decorative frame and tint around a cropped photo carried in a
 * BioDataModel, retake the photo through a pick-and-crop flow, and return the edited model.
 * onCreate binds the views, shows the crop with any saved frame and color, and wires the frame
 * sheet, color picker and buttons to listener objects holding this activity. When a frame is set,
 * save hands rendering to SaveImageTask on a background thread. Otherwise it clears frame and
 * color and calls returnResult, which can write the ImageAttachment row and finishes with
 * RESULT_OK.
 */
package com.dordaren.biodatamaker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ActionDispatcher;
import app.core.ActivityBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BioDataDatabase;
import app.core.BioDataModel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.core.ColorPickerDialog;
import app.core.DialogClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.core.FrameAdapter;
import app.core.FrameBottomSheetDialog;
import app.core.FrameDialogBinding;
import app.core.ClickActionListener;
import app.core.PreDrawListener;
import app.core.SaveImageCallback;
import app.core.SaveImageTask;
import app.core.SelectFrameBinding;
import app.core.ToolbarClickListener;
import androidx.viewbinding.ViewBindings;
import app.core.WindowUtils;
import com.dordaren.biodatamaker.support.SupportUtils;

public class SelectFrameActivity extends BaseActivity {
    public FrameBottomSheetDialog frameDialog;
    public ColorPickerDialog colorDialog;
    public ProgressDialog progressDialog;
    public ActivityBinding binding;
    public BioDataModel model;
    /**
     * Both are static, so their values are shared by every instance and outlive the activity.
     * hasChanges is set only by a new crop and cleared only in returnResult; hasFrame is
     * recomputed from the model in onCreate.
     */
    public static Boolean hasChanges = false, hasFrame = false;
    /**
     * selectedFrame 0 means no frame, matching how onCreate reads model.frame; selectedColor
     * defaults to opaque black.
     */
    public int selectedFrame = 0, selectedColor = Color.parseColor("#000000");
    public AdView adView;
    public AdManagerAdView adManagerAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.fullScreen)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Bind the layout by hand, failing on the first required view that is missing
        View rootView = getLayoutInflater().inflate(R.layout.activity_select_frame, null, false);
        View content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) throw missingView(rootView, R.id.content);
        if ((LinearLayout) ViewBindings.findChildViewById(content, R.id.ad_container) == null)
            throw missingView(content, R.id.ad_container);
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(content, R.id.ad_view_container);
        if (adViewContainer == null) throw missingView(content, R.id.ad_view_container);
        // The bottom card and button grid are only checked for presence; they are not kept in the
        // binding.
        if ((CardView) ViewBindings.findChildViewById(content, R.id.bottom) == null)
            throw missingView(content, R.id.bottom);
        if ((GridLayout) ViewBindings.findChildViewById(content, R.id.buttonGrid) == null)
            throw missingView(content, R.id.buttonGrid);
        View cardEditor = ViewBindings.findChildViewById(content, R.id.cardEditor);
        if (cardEditor == null) throw missingView(content, R.id.cardEditor);
        ImageView imgFestival = (ImageView) ViewBindings.findChildViewById(content, R.id.imgFestival);
        if (imgFestival == null) throw missingView(content, R.id.imgFestival);
        ImageView imgFrame = (ImageView) ViewBindings.findChildViewById(content, R.id.imgFrame);
        if (imgFrame == null) throw missingView(content, R.id.imgFrame);
        LinearLayout llColor = (LinearLayout) ViewBindings.findChildViewById(content, R.id.llColor);
        if (llColor == null) throw missingView(content, R.id.llColor);
        LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(content, R.id.llFrame);
        if (llFrame == null) throw missingView(content, R.id.llFrame);
        LinearLayout llRetake = (LinearLayout) ViewBindings.findChildViewById(content, R.id.llRetake);
        if (llRetake == null) throw missingView(content, R.id.llRetake);
        TextView txtMessageAds = (TextView) ViewBindings.findChildViewById(content, R.id.txtMessageAds);
        if (txtMessageAds == null) throw missingView(content, R.id.txtMessageAds);
        SelectFrameBinding views = new SelectFrameBinding(adViewContainer, cardEditor, imgFestival, imgFrame,
                llColor, llFrame, llRetake, txtMessageAds);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missingView(rootView, R.id.toolbar);

        binding = new ActivityBinding(coordinatorLayout, views, toolbar);
        setContentView(coordinatorLayout);

        // The pre-draw listener is attached only on large screens, so it runs before the editor
        // card's first draw there and never on smaller screens.
        if (SupportUtils.isLargeScreen(this)) {
            ViewTreeObserver viewTreeObserver = ((View) views.editorCard).getViewTreeObserver();
            PreDrawListener preDrawListener = new PreDrawListener(2, this);
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
        }

        // The caller must pass a serializable BioDataModel under "model"; the following lines read
        // model.cropImage and model.frame without a null check.
        model = (BioDataModel) getIntent().getSerializableExtra("model");

        // The photo loads with disk caching off and no crossfade, and the placeholder shows until
        // it is decoded.
        Glide.with(this)
                .load(model.cropImage)
                .apply(new RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.ic_placeholder_non)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate())
                .into((ImageView) views.photoView);

        // model.frame holds a drawable resource ID that Glide loads directly; 0 means no frame, so
        // the frame view is hidden and the photo fills the card.
        hasFrame = model.frame != 0;
        if (hasFrame) {
            selectedFrame = model.frame;
            Glide.with(this)
                    .load(selectedFrame)
                    .apply(new RequestOptions().fitCenter())
                    .into((ImageView) views.frameView);

            // The padding insets the photo inside the frame: 30dp on large screens, otherwise
            // 20dp, converted to pixels and truncated. For example, 20dp at a density of 2.75 is
            // 55px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SupportUtils.isLargeScreen(SelectFrameActivity.this) ? 30 : 20, getResources().getDisplayMetrics());
            ((ImageView) views.photoView).setPadding(padding, padding, padding, padding);

        } else {
            ((ImageView) views.frameView).setVisibility(View.GONE);
            ((ImageView) views.photoView).setPadding(0, 0, 0, 0);
        }

        // A stored color of 0 counts as unset, so the frame keeps its own colors. Otherwise SRC_IN
        // paints selectedColor over only the frame's opaque pixels, keeping its alpha.
        if (model.color != 0) {
            selectedColor = model.color;
            ((ImageView) views.frameView).setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        }
        setSupportActionBar((Toolbar) binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // The title is set on both the action bar and the toolbar.
        getSupportActionBar().setTitle("Select frame");
        ((Toolbar) binding.toolbar).setTitle("Select frame");
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ToolbarClickListener(this, 2));

        // Frame picker bottom sheet
        int currentFrame = selectedFrame;
        FrameBottomSheetDialog dialog = new FrameBottomSheetDialog(this);
        // The order of this array is the order the frames appear in the bottom sheet list; the
        // same IDs are what model.frame stores.
        int[] frames = {R.drawable.frame_0, R.drawable.frame_02, R.drawable.frame_04, R.drawable.frame_01,
                R.drawable.frame_05, R.drawable.frame_07, R.drawable.border_2201};
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_frame, null, false);
        if ((Guideline) ViewBindings.findChildViewById(dialogView, R.id.guidelineBottom) == null)
            throw missingView(dialogView, R.id.guidelineBottom);
        if ((Guideline) ViewBindings.findChildViewById(dialogView, R.id.guidelineRight) == null)
            throw missingView(dialogView, R.id.guidelineRight);
        if ((Guideline) ViewBindings.findChildViewById(dialogView, R.id.guidelineStart) == null)
            throw missingView(dialogView, R.id.guidelineStart);
        if ((Guideline) ViewBindings.findChildViewById(dialogView, R.id.guidelineTop) == null)
            throw missingView(dialogView, R.id.guidelineTop);
        RecyclerView listBottomFrames = (RecyclerView) ViewBindings.findChildViewById(dialogView, R.id.listBottomFrames);
        if (listBottomFrames == null) throw missingView(dialogView, R.id.listBottomFrames);
        MaterialButton llDone = (MaterialButton) ViewBindings.findChildViewById(dialogView, R.id.llDone);
        if (llDone == null) throw missingView(dialogView, R.id.llDone);
        if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.txttilesnew) == null)
            throw missingView(dialogView, R.id.txttilesnew);
        // The dialog layout's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout dialogRoot = (ConstraintLayout) dialogView;
        dialog.binding = new FrameDialogBinding(dialogRoot, listBottomFrames, llDone);
        dialog.setContentView(dialogRoot);
        // Window settings apply only when the dialog has a window: a rounded bottom-sheet
        // background, full width, and height wrapping the content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.drawable_roudn_bottomsheet));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.binding.listBottomFrames.setAdapter(new FrameAdapter(this, frames, currentFrame, new AttachmentResultCallback(9, dialog)));
        dialog.binding.doneButton.setOnClickListener(new ShareTextClickListener(5, dialog));
        frameDialog = dialog;
        // The frame sheet and the color picker both get a dispatcher built with the same code and
        // this activity, so choices from either come back through one path.
        dialog.listener = new ActionDispatcher(14, this);

        ((LinearLayout) views.frameButton).setOnClickListener(new ToolbarClickListener(this, 0));
        ((LinearLayout) views.retakeButton).setOnClickListener(new ClickActionListener(8, this));

        // The picker starts at selectedColor, which already reflects any color stored in the
        // model.
        colorDialog = new ColorPickerDialog(SelectFrameActivity.this, selectedColor);
        colorDialog.listener = new ActionDispatcher(14, this);

        ((LinearLayout) views.colorButton).setOnClickListener(new ToolbarClickListener(this, 1));

        if (AppConfig.adNetwork.equals("adx")) {
            adManagerAdView = AdLoader2.loadAdManagerView(this, (TextView) views.adMessageView, (FrameLayout) views.adContainer);
        } else {
            adView = AdLoader2.loadAdView(this, (TextView) views.adMessageView, (FrameLayout) views.adContainer);
        }
    }

    private static NullPointerException missingView(View parent, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.biodata_manage, menu);
        // The shared menu's FAQ and video items are hidden here; findItem returns null if the menu
        // lacks them, and the following setVisible calls would then throw.
        MenuItem faq_action = menu.findItem(R.id.action_faq);
        faq_action.setVisible(false);


        MenuItem video_action = menu.findItem(R.id.action_video);
        video_action.setVisible(false);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Dialogs still showing are dismissed before teardown so their windows do not outlive the
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (colorDialog != null && colorDialog.isShowing()) colorDialog.dismiss();
        if (frameDialog != null && frameDialog.isShowing()) frameDialog.dismiss();

        if (adView != null) adView.destroy();
        if (adManagerAdView != null) adManagerAdView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void save() {
        // The position defaults to -1 when the caller sent none and is passed back unchanged in
        // the result.
        int position = getIntent().getIntExtra("position", -1);

        if (hasFrame) {
            // Render the framed image in the background while a progress dialog is shown
            String cropImage = model.cropImage;
            // The crop path, frame and color are copied into locals, so the task works on the
            // choice made at the moment of saving.
            int frame = selectedFrame;
            int color = selectedColor;
            SaveImageCallback callback = new SaveImageCallback(SelectFrameActivity.this, position);
            // Each save creates a new single-thread executor. shutdown right after execute still
            // lets the queued task run to the end and then frees the thread. A main-looper Handler
            // is passed along so the callback can be reached on the UI thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait");
            progressDialog.show();
            executor.execute(new SaveImageTask(cropImage, SelectFrameActivity.this, frame, color, handler, callback));
            executor.shutdown();
        } else {
            // Without a frame, frame and color are reset to 0 and the final image is the crop
            // itself. The result is returned at once, with no background work.
            model.color = 0;
            model.frame = 0;
            model.image = model.cropImage;
            returnResult(model, position);
        }

    }


    public final void returnResult(BioDataModel model, int position) {
        // The row is written only when the caller sent an "updateDatabase" extra (its value is not
        // read) and something changed. It is matched by model.id, and image, crop_image, frame and
        // color are overwritten.
        if (getIntent().hasExtra("updateDatabase") && hasChanges) {
            SQLiteDatabase database = BioDataDatabase.getInstance(SelectFrameActivity.this).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("image", model.image);
            values.put("crop_image", model.cropImage);
            values.put("frame", model.frame);
            values.put("color", model.color);

            database.update("ImageAttachment", values, "id = ?", new String[]{String.valueOf(model.id)});
        }


        Intent returnIntent = new Intent(); // create a new Intent to return to the previous activity
        returnIntent.putExtra("model", model); // add the data to the Intent
        returnIntent.putExtra("position", position); // add the data to the Intent
        // isChanged carries the flag's value before it is cleared two lines below.
        returnIntent.putExtra("isChanged", hasChanges); // add the data to the Intent
        setResult(RESULT_OK, returnIntent); // set the result code to RESULT_OK and pass the Intent
        // The flag is static, so it must be cleared here or the next instance would start out
        // "changed".
        hasChanges = false;
        finish(); // finish the current activity

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent ends handling for every request code, including a cancelled pick or
        // crop.
        if (data == null)
            return;

        // Request code 5 is a picked image, which goes straight into a crop. The output is a new
        // cache file named from the current millis, e.g. "cropped_123.jpg". The crop uses a 3.5:5
        // aspect ratio and a cap of 2480x3508 pixels.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            String fileName = "cropped_" + System.currentTimeMillis() + ".jpg";
            UCrop.of(Objects.requireNonNull(data.getData()), Uri.fromFile(new File(getCacheDir(), fileName)))
                    .withAspectRatio(3.5f, 5f)
                    .withOptions(SupportUtils.createCropOptions(this))
                    .withMaxResultSize(2480, 3508)
                    .start(SelectFrameActivity.this);

        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // A finished crop marks the screen changed and stores the output file's path as
            // cropImage. model.image is not touched here; save sets it.
            hasChanges = true;
            final Uri imageUri = UCrop.getOutput(data);

            // The crop output is a file URI, so getPath gives a filesystem path that later saves
            // and the database use.
            model.cropImage = imageUri.getPath();

            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.ic_profile_default_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate())
                    .into((ImageView) ((SelectFrameBinding) binding.content).photoView);
        }
    }

    @Override
    public final void onBackAction() {
        // With unsaved changes, back asks Yes/No through listeners holding this activity. The
        // dialog is skipped while finishing, and its window is adjusted only after show.
        if (hasChanges) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Save Changes?");
            builder.setMessage("Do you want to save your last changes?");
            builder.setPositiveButton("Yes", new DialogClickListener(this, 0));
            builder.setNegativeButton("No", new DialogClickListener(this, 1));
            if (!isFinishing()) {
                Dialog dialog = builder.create();
                dialog.show();
                WindowUtils.applyDialogWindow(dialog.getWindow());
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onPause() {
        // Ads are paused before the activity pauses and resumed after it resumes.
        if (adView != null) adView.pause();
        if (adManagerAdView != null) adManagerAdView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
        if (adManagerAdView != null) adManagerAdView.resume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The offline flag is cleared first, so the reload runs once. The existing ad view is
        // destroyed and a fresh one is loaded into the same container; if neither ad view exists,
        // nothing is loaded.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                SelectFrameBinding views = (SelectFrameBinding) binding.content;
                adView = AdLoader2.loadAdView(this, (TextView) views.adMessageView, (FrameLayout) views.adContainer);
            }

            if (adManagerAdView != null) {
                adManagerAdView.destroy();
                SelectFrameBinding views = (SelectFrameBinding) binding.content;
                adManagerAdView = AdLoader2.loadAdManagerView(this, (TextView) views.adMessageView, (FrameLayout) views.adContainer);
            }
        }
    }
}
