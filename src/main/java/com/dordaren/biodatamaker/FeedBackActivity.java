/*
 * Shows a feedback form with six option labels, a text box, a list of attached images and a submit
 * button, and turns returned images into cropped attachments. onCreate checks the required views,
 * builds the binding, sets status bar and inset handling, and attaches click, touch, text and
 * layout listeners that each receive this activity. Images arrive through onActivityResult in two
 * steps: a result with request code 1 starts a 3:4 UCrop crop, and the crop result with code 69
 * appends the cropped file's path to imagePaths, the list BioDataAdapter shows.
 */
package com.dordaren.biodatamaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import com.google.android.flexbox.FlexboxLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.core.BioDataAdapter;
import app.core.FeedBackBinding;
import app.core.FeedbackLayoutListener;
import app.core.FeedbackOptionClickListener;
import app.core.FeedbackTextWatcher;
import app.core.FeedbackTouchListener;
import app.core.InsetsListener;
import app.core.AppConfig;
import app.core.ThemeHelper;
import app.core.BaseActivity;
import androidx.viewbinding.ViewBindings;
import com.dordaren.biodatamaker.support.SupportUtils;
import androidx.appcompat.content.res.AppCompatResources;

public class FeedBackActivity extends BaseActivity {
    public FeedBackBinding binding;
    /**
     * Created empty in onCreate alongside imagePaths.
     */
    public ArrayList items;
    /**
     * Local paths of cropped images. The same list is held by imageAdapter, so each addition needs
     * a notify before it shows up.
     */
    public ArrayList<String> imagePaths;
    public BioDataAdapter imageAdapter;

    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int RESULT_NONE = RESULT_CANCELED;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);

        if (AppConfig.fullScreen) {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        int id;
        // Each lookup sets id before its check, so leaving missingId throws a NullPointerException
        // naming the first missing view. Several views are only checked for presence and are not
        // kept.
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.editMessage;
            AppCompatEditText messageInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.flexboxLayout;
            if ((FlexboxLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.guide_end;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.guide_start;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_back;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.iv_image;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.llSubscriptionBtn;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.scrollview;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_five;
            TextView txtFive = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtFive == null) {
                break missingId;
            }
            id = R.id.txt_four;
            TextView txtFour = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtFour == null) {
                break missingId;
            }
            id = R.id.txt_one;
            TextView txtOne = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtOne == null) {
                break missingId;
            }
            id = R.id.txt_six;
            TextView txtSix = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtSix == null) {
                break missingId;
            }
            id = R.id.txt_three;
            TextView txtThree = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtThree == null) {
                break missingId;
            }
            id = R.id.txt_two;
            TextView txtTwo = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtTwo == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // Unlike the lookups above, id is set only when this one fails.
            View feedBackground = ViewBindings.findChildViewById(view, R.id.view_feed_bg);
            if (feedBackground == null) {
                id = R.id.view_feed_bg;
                break missingId;
            }
            binding = new FeedBackBinding(root, submitButton, messageInput, backButton, recyclerView,
                    scrollView, txtFive, txtFour, txtOne, txtSix, txtThree, txtTwo, root, feedBackground);
            setContentView(root);

            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            // Asks for dark status-bar icons, suited to a light background behind the status bar.
            WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);

            // Must follow setContentView, because findViewById searches the content that call
            // installs.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.view), new InsetsListener(8));

            ((ConstraintLayout) binding.root).getViewTreeObserver().addOnGlobalLayoutListener(new FeedbackLayoutListener(this));

            // Both lists are created before the adapter below wraps imagePaths.
            items = new ArrayList();
            imagePaths = new ArrayList();

            ((AppCompatButton) binding.submitButton).setBackground(AppCompatResources.getDrawable(this, R.drawable.button_background_disable));
            // The adapter receives this activity twice, plus imagePaths, the same list
            // onActivityResult appends to.
            BioDataAdapter bioDataAdapter = new BioDataAdapter(this, imagePaths, this);
            imageAdapter = bioDataAdapter;
            ((RecyclerView) binding.imageRecyclerView).setAdapter(bioDataAdapter);

            ((TextView) binding.needMoreTemplateOption).setOnClickListener(new FeedbackOptionClickListener(this, 0));
            ((TextView) binding.profilePictureOption).setOnClickListener(new FeedbackOptionClickListener(this, 1));
            ((TextView) binding.crashesAndBugsOption).setOnClickListener(new FeedbackOptionClickListener(this, 2));
            ((TextView) binding.pdfSupportOption).setOnClickListener(new FeedbackOptionClickListener(this, 3));
            ((TextView) binding.featuresOption).setOnClickListener(new FeedbackOptionClickListener(this, 4));
            ((TextView) binding.otherOption).setOnClickListener(new FeedbackOptionClickListener(this, 6-1));
            ((AppCompatButton) binding.submitButton).setOnClickListener(new FeedbackOptionClickListener(this, 6));

            ((AppCompatImageView) binding.backButton).setOnClickListener(new ShareTextClickListener(7, this));
            ((AppCompatEditText) binding.feedbackInput).setOnTouchListener(new FeedbackTouchListener(0, this));
            ((AppCompatEditText) binding.feedbackInput).addTextChangedListener(new FeedbackTextWatcher(this));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A null intent returns at once, which also skips super.onActivityResult.
        if (intent == null) return;
        // Request 1 with RESULT_OK starts cropping. The returned URI must be non-null or
        // requireNonNull throws. The output goes to the cache directory under a name such as
        // cropped_12345.jpg, built from the current time in milliseconds, at a 3:4 aspect ratio
        // and no larger than 2000 by 2000 pixels.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String fileName = "cropped_" + System.currentTimeMillis() + ".jpg";
            Uri sourceUri = intent.getData();
            Objects.requireNonNull(sourceUri);
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), fileName));
            UCrop.of(sourceUri, destinationUri).withAspectRatio(3.0f, 4.0f).withOptions(SupportUtils.createCropOptions(this)).withMaxResultSize(2000, 2000).start(this);
        } else if (resultCode == RESULT_OK && requestCode == 69) {
            String path = UCrop.getOutput(intent).getPath();
            imagePaths.add(path);
            imageAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Uppercases only the first character and leaves the rest untouched: "bug report" becomes "Bug
     * report", "Bug" is returned as is, and "1st" comes back unchanged because toUpperCase leaves
     * digits alone. An empty string gives "", and a null argument throws a NullPointerException
     * from length().
     */
    public static String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        char charAt = str.charAt(0);
        if (Character.isUpperCase(charAt)) {
            return str;
        }
        // char plus String concatenates here because substring returns a String.
        return Character.toUpperCase(charAt) + str.substring(1);
    }


}
