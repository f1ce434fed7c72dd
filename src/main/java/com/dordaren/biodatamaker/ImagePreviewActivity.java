/*
 * Shows a record's two photos, a square one and a 3:4 one, each in four image views, and lets the
 * user replace either one by cropping a new picture with UCrop. The starting paths and row id come
 * from the launching intent. A result for request code 1 carries a source Uri that is cropped into
 * the cache, and the crop result becomes the new path for the slot that firstImageSelected points
 * at. The static changed flag links a crop to the back prompt and to saveAndFinish, which writes
 * both paths to the database row and returns them to the caller. One of two ad view types is
 * loaded, then paused, resumed, destroyed and reloaded along with the activity's lifecycle.
 */
package com.dordaren.biodatamaker;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Objects;

import app.core.ActivityClickListener;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioDataDatabase;
import app.core.DialogClickListener;
import app.core.ImagePreviewBinding;
import app.core.WindowUtils;

public class ImagePreviewActivity extends BaseActivity {

    /**
     * An empty path means the slot has no image, and showImage1/showImage2 then draw placeholders;
     * onCreate replaces both defaults with the intent extras "imagePath" and "imagePath1".
     */
    public String image1Path = "", image2Path = "";
    /**
     * True aims the next crop at the first slot, cropped 1:1; false aims it at the second slot,
     * cropped 3:4.
     */
    public Boolean firstImageSelected = true;
    /**
     * Zero means no database row is tied to these images, so saveAndFinish skips the update.
     */
    public long recordId = 0;
    public ImagePreviewBinding binding;
    /**
     * onCreate loads only one of these two ad views and the other stays null, which is why every
     * lifecycle method checks both.
     */
    public AdView adView;
    public AdManagerAdView adManagerView;

    /**
     * This flag is static, so it is shared by every instance and outlives this one. A crop or a
     * removal sets it; a save, and leaving without saving, clear it.
     */
    public static Boolean changed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated with no parent and then set as the content view through the
        // binding's root.
        binding = (ImagePreviewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_image_preview, null, false);
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Image Preview");

        // Toolbar navigation clicks go to ActivityClickListener with code 4 and this activity.
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(4, this));

        // These strings go straight into showImage1 and showImage2, which call isEmpty on them.
        image1Path = getIntent().getStringExtra("imagePath");
        image2Path = getIntent().getStringExtra("imagePath1");

        // Without an "ID" extra, recordId keeps its default of 0.
        if (getIntent().hasExtra("ID")) {
            recordId = getIntent().getLongExtra("ID", 0);
        }

        // Both slots are drawn once binding exists, because the show methods write into its views.
        showImage1();
        showImage2();

        ((ShapeableImageView) binding.actionButton.imageOne).setOnClickListener(new ActivityClickListener(8, this));
        ((ShapeableImageView) binding.actionButton.imageTwo).setOnClickListener(new ActivityClickListener(9, this));
        ((ImageView) binding.actionButton.imageOneAction).setOnClickListener(new ActivityClickListener(10, this));
        ((ImageView) binding.actionButton.imageTwoAction).setOnClickListener(new ActivityClickListener(11, this));

        // The network name "adx" selects the ad manager view; any other value selects the plain ad
        // view.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerView = AdLoader2.loadAdManagerView(this
                    , (TextView) binding.actionButton.adLabel
                    , (FrameLayout) binding.actionButton.adContainer);
        } else {
            adView = AdLoader2.loadAdView(this
                    , (TextView) binding.actionButton.adLabel
                    , (FrameLayout) binding.actionButton.adContainer);
        }
    }

    @Override
    public void onBackAction() {
        // With an unsaved crop or removal, the user is asked first; the Yes and No buttons go to
        // DialogClickListener with codes 0 and 1.
        if (changed) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setTitle("Save Changes?");
            dialogBuilder.setMessage("Do you want to save your last changes?");

            dialogBuilder.setPositiveButton("Yes"
                    , new DialogClickListener(this, 0));

            dialogBuilder.setNegativeButton("No"
                    , new DialogClickListener(this, 1));

            // The dialog is created and shown only while the activity is not already finishing.
            if (!isFinishing()) {
                Dialog dialog = dialogBuilder.create();
                dialog.show();
                WindowUtils.applyDialogWindow(dialog.getWindow());
            }
        } else {
            // changed is already false on this branch; the assignment keeps the shared flag
            // cleared before leaving.
            changed = false;
            finish();
        }
    }

    public void saveAndFinish() {
        // The row is updated whenever a record id exists, even with no change; the "image" column
        // gets the first path and "image_one" gets the second.
        if (recordId != 0) {
            try {
                SQLiteOpenHelper helper = BioDataDatabase.getInstance(this);
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("image", image1Path);
                values.put("image_one", image2Path);
                // The id is bound as a string argument; if no row matches, the update changes
                // nothing.
                db.update("BioDataTable", values, "id = ?", new String[]{String.valueOf(recordId)});
            } catch (Exception e) {
            }
        }

        // RESULT_OK is set only after a change. The result extras use "image" and "image1", which
        // are not the column names. With no change, finish() sets no result.
        if (changed) {
            Intent intent = new Intent();
            intent.putExtra("image", image1Path);
            intent.putExtra("image1", image2Path);
            setResult(RESULT_OK, intent);
            // The shared flag is cleared so the next preview screen does not prompt for changes
            // made here.
            changed = false;
            finish();
        } else finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.biodata_manage, menu);
        // The shared menu's FAQ and video items are hidden, leaving the save item.
        menu.findItem(R.id.action_faq).setVisible(false);
        menu.findItem(R.id.action_video).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save writes and closes through saveAndFinish; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_save) {
            saveAndFinish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showImage1() {
        // With no image, all four views show the placeholder, the empty icon shows and the action
        // icon is hidden, so its click listener (code 10) cannot be reached.
        if (image1Path.isEmpty()) {
            ((ShapeableImageView) binding.actionButton.imageOne).setImageResource(R.drawable.ic_placeholder_non);
            ((ShapeableImageView) binding.actionButton.imageOneSecond).setImageResource(R.drawable.ic_placeholder_non);
            ((ShapeableImageView) binding.actionButton.imageOneThird).setImageResource(R.drawable.ic_placeholder_non);
            ((ShapeableImageView) binding.actionButton.imageOneFourth).setImageResource(R.drawable.ic_placeholder_non);
            ((ImageView) binding.actionButton.imageOneEmptyIcon).setVisibility(View.VISIBLE);
            ((ImageView) binding.actionButton.imageOneAction).setVisibility(View.GONE);
        } else {
            // Glide loads the same path into each of the four views, and the empty and action
            // icons swap visibility.
            Glide.with(this).load(image1Path).into(((ShapeableImageView) binding.actionButton.imageOne));
            Glide.with(this).load(image1Path).into(((ShapeableImageView) binding.actionButton.imageOneSecond));
            Glide.with(this).load(image1Path).into(((ShapeableImageView) binding.actionButton.imageOneThird));
            Glide.with(this).load(image1Path).into(((ShapeableImageView) binding.actionButton.imageOneFourth));
            ((ImageView) binding.actionButton.imageOneEmptyIcon).setVisibility(View.GONE);
            ((ImageView) binding.actionButton.imageOneAction).setVisibility(View.VISIBLE);
        }
    }

    public void showImage2() {
        // Mirrors showImage1 for the second slot, whose action icon uses click code 11.
        if (image2Path.isEmpty()) {
            ((ShapeableImageView) binding.actionButton.imageTwo).setImageResource(R.drawable.ic_placeholder_non);
            ((ShapeableImageView) binding.actionButton.imageTwoSecond).setImageResource(R.drawable.ic_placeholder_non);
            ((ShapeableImageView) binding.actionButton.imageTwoThird).setImageResource(R.drawable.ic_placeholder_non);
            ((ShapeableImageView) binding.actionButton.imageTwoFourth).setImageResource(R.drawable.ic_placeholder_non);
            ((ImageView) binding.actionButton.imageTwoEmptyIcon).setVisibility(View.VISIBLE);
            ((ImageView) binding.actionButton.imageTwoAction).setVisibility(View.GONE);
        } else {
            Glide.with(this).load(image2Path).into(((ShapeableImageView) binding.actionButton.imageTwo));
            Glide.with(this).load(image2Path).into(((ShapeableImageView) binding.actionButton.imageTwoSecond));
            Glide.with(this).load(image2Path).into(((ShapeableImageView) binding.actionButton.imageTwoThird));
            Glide.with(this).load(image2Path).into(((ShapeableImageView) binding.actionButton.imageTwoFourth));
            ((ImageView) binding.actionButton.imageTwoEmptyIcon).setVisibility(View.GONE);
            ((ImageView) binding.actionButton.imageTwoAction).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result without data returns before the superclass sees it, even for cancelled picks.
        if (data == null) return;

        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Each crop gets a new cache file named "cropped_" plus the current milliseconds plus
            // ".jpg", so a new crop never writes over an earlier output file.
            String croppedFileName = "cropped_" + System.currentTimeMillis() + ".jpg";

            // The first slot is cropped 1:1 and the second 3:4; both are capped at 2000 by 2000
            // pixels and use the shared crop options.
            if (firstImageSelected)
                UCrop.of(Objects.requireNonNull(data.getData())
                                , Uri.fromFile(new File(getCacheDir(), croppedFileName)))
                        .withAspectRatio(1, 1)
                        .withOptions(SupportUtils.createCropOptions(this))
                        .withMaxResultSize(2000, 2000)
                        .start(this);
            else UCrop.of(Objects.requireNonNull(data.getData())
                            , Uri.fromFile(new File(getCacheDir(), croppedFileName)))
                    .withAspectRatio(3, 4)
                    .withOptions(SupportUtils.createCropOptions(this))
                    .withMaxResultSize(2000, 2000)
                    .start(this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop's file Uri is turned into a plain path, which becomes the slot's image
            // path; setting changed makes back ask before leaving.
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                changed = true;
                String croppedFilePath = resultUri.getPath();
                if (firstImageSelected) {
                    image1Path = croppedFilePath;
                    showImage1();
                } else {
                    image2Path = croppedFilePath;
                    showImage2();
                }
            } else {
                Toast.makeText(this, "Failed to get cropped image", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // An error result is handled for any request code, but only reported when UCrop
            // supplies a Throwable.
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                Toast.makeText(this, "Crop error: " + cropError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass is called last, after every result that has data.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Each ad view that exists is destroyed before the activity goes away.
        if (adView != null) adView.destroy();
        if (adManagerView != null) adManagerView.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After the offline flag is set, the flag is cleared and whichever ad view exists is
        // destroyed and loaded again into the same label and container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                adView = AdLoader2.loadAdView(this
                        , (TextView) binding.actionButton.adLabel
                        , (FrameLayout) binding.actionButton.adContainer);
            }

            if (adManagerView != null) {
                adManagerView.destroy();
                adManagerView = AdLoader2.loadAdManagerView(this
                        , (TextView) binding.actionButton.adLabel
                        , (FrameLayout) binding.actionButton.adContainer);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ads resume after the superclass resumes, and in onPause they pause before it.
        if (adView != null) adView.resume();
        if (adManagerView != null) adManagerView.resume();
    }

    @Override
    public void onPause() {
        if (adView != null) adView.pause();
        if (adManagerView != null) adManagerView.pause();
        super.onPause();
    }
}
