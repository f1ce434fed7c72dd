/*
 * Shows one saved biodata file, a PDF or an image, given by the intent extras "file_path", "thumb"
 * and "file_type", with its thumbnail, its name and the folder it was saved in. onCreate sets
 * every path field, the views and the bottom sheet, and only after that can onClick run, because
 * each click starts by turning absolutePath into a content URI. All the views that can be clicked
 * go through one onClick, which opens, shares or renames the file, or moves to the list or
 * feedback screens. A native ad is requested only when the network is up, ads are enabled and the
 * user is not premium. Once the file has been opened or shared, onResume can show the bottom
 * sheet.
 */
package com.dordaren.biodatamaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import app.core.ActivityClickListener;
import app.core.ActivityPreviewBioDataBinding;
import app.core.ActivityPreviewBioDataContentBinding;
import app.core.ActionClickListener;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import androidx.databinding.DataBindingUtil;
import app.core.DialogRenameBinding;
import app.core.DismissListener;
import app.core.InsetsListener;
import app.core.LockFactory;
import app.core.NativeAdListener;
import app.core.NativeAdLoadListener;
import app.core.OptionsBottomSheet;
import androidx.appcompat.app.AlertDialog;
import app.core.BaseActivity;
import app.core.ThemeHelper;
import app.core.WindowUtils;

/**
 * This activity is the click listener for every view it sets up and for the bottom sheet, and
 * tells them apart in onClick by view ID.
 */
public class PreviewBioDataActivity extends BaseActivity implements View.OnClickListener {

    public ActivityPreviewBioDataBinding binding;
    /**
     * These start as empty strings and onCreate overwrites them from the intent.
     */
    public String filePath = "", fileType = "", thumbPath = "";
    public TextView storagePathView, fileNameView;
    public LinearLayout adContainer;
    public ImageView thumbView;
    public OptionsBottomSheet bottomSheet;
    public static final int defaultFlags = 0;
    /**
     * absolutePath is the same full path as filePath; fileName is only the part after the last
     * slash.
     */
    public String storageFolder = "", fileName = "", absolutePath = "";
    public MaterialButton openWithButton, shareButton;
    /**
     * Set by opening or sharing the file and never reset here, so every later onResume checks the
     * rating preference again.
     */
    public Boolean actionTaken = Boolean.FALSE;

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        // Built before the switch, so every click, including rename and feedback, requires
        // absolutePath to resolve through the provider.
        Uri FileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(absolutePath));

        switch (v.getId()) {

            // A "pdf" file goes to PDFReadActivity under the "filepath" key that activity reads;
            // any other type goes to the image preview.
            case R.id.btnOpenWith:
                actionTaken = Boolean.TRUE;
                String name = absolutePath;
                name = name.substring(absolutePath.lastIndexOf("/") + 1);
                if (fileType.equals("pdf")) {
                    Intent intent = new Intent(this, PDFReadActivity.class);
                    intent.putExtra("filepath", absolutePath);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, PreviewImagesActivity.class);
                    intent.putExtra("filepath", absolutePath);
                    startActivity(intent);
                }
                break;
            case R.id.btnShare:
                actionTaken = Boolean.TRUE;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Any type other than "pdf" is shared as a JPEG image.
                shareIntent.setType(fileType.equals("pdf") ? "application/pdf" : "image/jpeg");
                startActivity(Intent.createChooser(shareIntent, ""));
                break;
            // Tapping the file name opens a rename dialog with the current name filled in.
            case R.id.txtFileTitle:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Rename");
                DialogRenameBinding dialogBinding = (DialogRenameBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename, null, false);
                builder.setView(dialogBinding.root);
                TextView nameInput = dialogBinding.nameInput;
                nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                if (fileType.equals("pdf")) {
                    name = fileName;
                    name = name.substring(fileName.lastIndexOf("/") + 1);
                    // replace removes every ".pdf" in the name, so "a.pdf" fills in "a" and
                    // "x.pdf.pdf" fills in "x".
                    nameInput.setText("" + name.replace(".pdf", ""));
                } else {
                    name = fileName;
                    name = name.substring(fileName.lastIndexOf("/") + 1);
                    nameInput.setText("" + name.replace(".jpg", ""));
                }
                AlertDialog alert = builder.create();
                dialogBinding.cancelButton.setOnClickListener(new DismissListener(alert, 1));
                // The save button gets the input field, its layout and the dialog, so the new name
                // is read and applied when that button is pressed.
                dialogBinding.saveButton.setOnClickListener(new ActionClickListener(this, nameInput, dialogBinding.inputLayout, alert, 2));
                alert.setCanceledOnTouchOutside(true);
                // The window settings are applied before show(), the point at which the dialog is
                // displayed.
                WindowUtils.applyDialogWindow(alert.getWindow());
                alert.show();
                break;
            case R.id.textLocation:
                startActivity(new Intent(this, BiodataListActivity.class));
                break;
            case R.id.txtFeedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //set full screen
        if(AppConfig.fullScreen){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityPreviewBioDataBinding binding = (ActivityPreviewBioDataBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_preview_bio_data, null, false);
        this.binding = binding;

        // The binding is inflated without a parent and then set as the whole content view, so its
        // root must hold the toolbar and the view with ID main.
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);

        View main = findViewById(R.id.main);
        InsetsListener insets1 = new InsetsListener(23);
        // The insets listener is attached to the view with ID main, which is looked up after
        // setContentView so that it can be found.
        ViewCompat.setOnApplyWindowInsetsListener(main, insets1);

        ActionBar cart = getSupportActionBar();
        cart.setTitle("");
        cart.setDisplayHomeAsUpEnabled(true);

        // From API 26, light status and navigation bar icons are set. The call above the OR
        // replaces all visibility flags, and the OR then adds the status-bar flag to them. Older
        // versions only draw the status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.purple_200));
            binding.toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            int flags = binding.toolbar.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            binding.toolbar.setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(getResources().getColor(R.color.purple_200));
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_200));
        }
        setSupportActionBar(binding.toolbar);

        filePath = getIntent().getStringExtra("file_path");
        thumbPath = getIntent().getStringExtra("thumb");
        fileType = getIntent().getStringExtra("file_type");
        // "pdf" selects the download folder; any other type selects the pictures folder.
        if (fileType.equals("pdf")) {
            storageFolder = "Download/Biodata/";
        } else {
            storageFolder = "Pictures/Biodata/";
        }

        ActivityPreviewBioDataContentBinding viewBinding = binding.content;
        fileNameView = viewBinding.fileNameText;
        openWithButton = viewBinding.openWithButton;
        shareButton = viewBinding.shareButton;
        thumbView = viewBinding.thumbImage;

        TextView storagePathText = viewBinding.storagePathText;
        storagePathView = storagePathText;
        storagePathView.setPaintFlags(storagePathView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The location text takes the underline along with the paint flags of storagePathView.
        viewBinding.locationText.setPaintFlags(storagePathView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        viewBinding.locationText.setOnClickListener(this);
        storagePathView.setOnClickListener(this);
        fileNameView.setOnClickListener(this);
        openWithButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        String name = filePath;
        // fileName keeps only the text after the last slash, for example "a.pdf" from
        // "/x/Biodata/a.pdf".
        fileName = name.substring(name.lastIndexOf("/") + 1);
        absolutePath = filePath;
        fileNameView.setText(fileName);


        OptionsBottomSheet builder = new OptionsBottomSheet(this, R.style.AppBottomSheetDialogTheme);
        builder.clickListener = this;
        bottomSheet = builder;
        // The sheet reports its clicks back to this activity's onClick, and its dismiss events go
        // to a separate listener.
        bottomSheet.dismissListener = new LockFactory(17, this);

        // Glide loads the thumbnail path into the image view, away from the main thread.
        Glide.with(this).load(thumbPath).into(thumbView);

        Object statement = viewBinding.nativeAdBlock.headlineText;
        adContainer = viewBinding.adContainer;

        // This first pass depends only on the network; the ad check below hides the container
        // again when ads are disabled or the user is premium.
        if (!SupportUtils.isNetworkAvailable(this)) {
            adContainer.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
        }

        ThemeHelper.applyTheme(this);

        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(3, this));

        if (SupportUtils.isNetworkAvailable(this) && !AppConfig.adsDisabled && !SupportUtils.isPremium) {

            TextView headline = (TextView) viewBinding.nativeAdBlock.headlineText;
            headline.setVisibility(View.VISIBLE);

            NativeAdView adView = (NativeAdView) viewBinding.nativeAdBlock.nativeAdView;
            adView.setVisibility(View.VISIBLE);

            AdLoader.Builder builder2 = new AdLoader.Builder(this, AppConfig.adUnitId);

            // Video in the native ad starts with sound, and NativeAdOptions asks for every image
            // the ad has, not only the first.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setRequestMultipleImages(true).build();

            // The loaded ad goes to NativeAdLoadListener together with the headline view, and load
            // events go to NativeAdListener.
            AdLoader adLoader = builder2.forNativeAd(new NativeAdLoadListener(this, headline)).withNativeAdOptions(adOptions).withAdListener(new NativeAdListener(this)).build();

            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        } else {
            viewBinding.adContainer.setVisibility(View.GONE);
        }

        // The path shown is fixed text chosen by file type, not read from the file path.
        if (fileType.equals("pdf")) {
            storagePathView.setText("Internal Storage/Download/Biodata");
        } else {
            storagePathView.setText("Internal Storage/Pictures/Biodata");
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // After the user has opened or shared the file, each return to this screen shows the sheet
        // until "ratinggive" is stored as true.
        if (actionTaken) {
            SharedPreferences sharedPreferences = getSharedPreferences("SessionManager", Context.MODE_PRIVATE);
            Boolean ratingGive = sharedPreferences.getBoolean("ratinggive", Boolean.FALSE);

            if (!ratingGive) {
                // The pattern gives eight digits, the year then the month then the day, in the
                // default locale.
                String dateFormat = "yyyyMMdd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
                String format = simpleDateFormat.format(new Date());
                SharedPreferences.Editor editor = getSharedPreferences("SessionManager", Context.MODE_PRIVATE).edit();
                editor.putString("yesAndNodialogviewdate", format);
                // commit writes the date synchronously before the sheet is shown.
                editor.commit();
                bottomSheet.show();
            }

        }
    }

}
