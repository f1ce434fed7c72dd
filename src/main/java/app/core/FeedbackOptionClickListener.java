/*
 * Handles clicks on the feedback screen, with one listener per control and optionId choosing the
 * behavior. Ids 0 to 5 toggle a tag string in the activity's items collection and restyle the
 * matching TextView as selected (selected background, white text) or unselected (stroked
 * background, black text). Any other id acts as the send button: it checks the typed text, turns
 * the activity's imagePaths into content URIs, builds a message body from the text, the selected
 * tags and a device summary, and opens an email chooser. The items collection is the state shared
 * between the toggle listeners and the send listener.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import com.dordaren.biodatamaker.FeedBackActivity;
import com.dordaren.biodatamaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FeedbackOptionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 5 toggle one feedback tag, any other value sends.
     */
    public final int optionId;
    /**
     * Activity whose items collection, binding views and imagePaths this listener reads and
     * updates.
     */
    public final FeedBackActivity activity;

    public FeedbackOptionClickListener(FeedBackActivity mainActivity, int optionId) {
        
        this.optionId = optionId;
        this.activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        FeedBackActivity mainActivity;
        // Each toggle case checks membership first, so a second click on the same option removes
        // its tag and restores the unselected style; the tag string used here must match the one
        // checked when the message is built.
        switch (optionId) {
            case 0:
                mainActivity = activity;
                // Tag present means the option is selected: drop it and return to the stroked
                // background with black text.
                if (mainActivity.items.contains("need_more_template")) {
                    mainActivity.items.remove("need_more_template");
                    ((TextView) mainActivity.binding.needMoreTemplateOption).setBackgroundResource(R.drawable.bg_stroke_feedback);
                    ((TextView) mainActivity.binding.needMoreTemplateOption).setTextColor(mainActivity.getResources().getColor(R.color.black));
                } else {
                    // Not yet selected: record the tag and switch to the selected background with
                    // white text.
                    mainActivity.items.add("need_more_template");
                    ((TextView) mainActivity.binding.needMoreTemplateOption).setBackgroundResource(R.drawable.bg_selected_feedback);
                    ((TextView) mainActivity.binding.needMoreTemplateOption).setTextColor(mainActivity.getResources().getColor(R.color.white));
                }
                break;

            // Cases 1 to 5 repeat the same toggle, each with its own tag string and TextView.
            case 1:
                mainActivity = activity;
                if (mainActivity.items.contains("profile_picture_not_working")) {
                    mainActivity.items.remove("profile_picture_not_working");
                    ((TextView) mainActivity.binding.profilePictureOption).setBackgroundResource(R.drawable.bg_stroke_feedback);
                    ((TextView) mainActivity.binding.profilePictureOption).setTextColor(mainActivity.getResources().getColor(R.color.black));
                } else {
                    mainActivity.items.add("profile_picture_not_working");
                    ((TextView) mainActivity.binding.profilePictureOption).setBackgroundResource(R.drawable.bg_selected_feedback);
                    ((TextView) mainActivity.binding.profilePictureOption).setTextColor(mainActivity.getResources().getColor(R.color.white));
                }
                break;

            case 2:
                mainActivity = activity;
                if (mainActivity.items.contains("app_crashes_and_bugs")) {
                    mainActivity.items.remove("app_crashes_and_bugs");
                    ((TextView) mainActivity.binding.crashesAndBugsOption).setBackgroundResource(R.drawable.bg_stroke_feedback);
                    ((TextView) mainActivity.binding.crashesAndBugsOption).setTextColor(mainActivity.getResources().getColor(R.color.black));
                } else {
                    mainActivity.items.add("app_crashes_and_bugs");
                    ((TextView) mainActivity.binding.crashesAndBugsOption).setBackgroundResource(R.drawable.bg_selected_feedback);
                    ((TextView) mainActivity.binding.crashesAndBugsOption).setTextColor(mainActivity.getResources().getColor(R.color.white));
                }
                break;

            case 3:
                mainActivity = activity;
                if (mainActivity.items.contains("A4_PDF_support_required")) {
                    mainActivity.items.remove("A4_PDF_support_required");
                    ((TextView) mainActivity.binding.pdfSupportOption).setBackgroundResource(R.drawable.bg_stroke_feedback);
                    ((TextView) mainActivity.binding.pdfSupportOption).setTextColor(mainActivity.getResources().getColor(R.color.black));
                } else {
                    mainActivity.items.add("A4_PDF_support_required");
                    ((TextView) mainActivity.binding.pdfSupportOption).setBackgroundResource(R.drawable.bg_selected_feedback);
                    ((TextView) mainActivity.binding.pdfSupportOption).setTextColor(mainActivity.getResources().getColor(R.color.white));
                }
                break;

            case 4:
                mainActivity = activity;
                if (mainActivity.items.contains("features_dont_meet_needs")) {
                    mainActivity.items.remove("features_dont_meet_needs");
                    ((TextView) mainActivity.binding.featuresOption).setBackgroundResource(R.drawable.bg_stroke_feedback);
                    ((TextView) mainActivity.binding.featuresOption).setTextColor(mainActivity.getResources().getColor(R.color.black));
                } else {
                    mainActivity.items.add("features_dont_meet_needs");
                    ((TextView) mainActivity.binding.featuresOption).setBackgroundResource(R.drawable.bg_selected_feedback);
                    ((TextView) mainActivity.binding.featuresOption).setTextColor(mainActivity.getResources().getColor(R.color.white));
                }
                break;

            case 5:
                mainActivity = activity;
                if (mainActivity.items.contains("other")) {
                    mainActivity.items.remove("other");
                    ((TextView) mainActivity.binding.otherOption).setBackgroundResource(R.drawable.bg_stroke_feedback);
                    ((TextView) mainActivity.binding.otherOption).setTextColor(mainActivity.getResources().getColor(R.color.black));
                } else {
                    mainActivity.items.add("other");
                    ((TextView) mainActivity.binding.otherOption).setBackgroundResource(R.drawable.bg_selected_feedback);
                    ((TextView) mainActivity.binding.otherOption).setTextColor(mainActivity.getResources().getColor(R.color.white));
                }
                break;

            default:
                mainActivity = activity;
                // Text shorter than 6 characters ends the click silently, with nothing sent and no
                // message shown; e.g. "hello" (5 characters) is ignored while "hello!" goes on.
                if (((AppCompatEditText) mainActivity.binding.feedbackInput).getText().toString().length() < 6) {
                    break;
                }
        
                // Each stored image path becomes a content URI through the FileProvider authority
                // formed from the package name plus ".provider", so the chosen mail app can read
                // the file; getUriForFile throws for a file outside the provider's configured
                // paths.
                ArrayList uris = new ArrayList();
                Iterator it = mainActivity.imagePaths.iterator();
                while (it.hasNext()) {
                    uris.add(FileProvider.getUriForFile(mainActivity, mainActivity.getApplicationContext().getPackageName() + ".provider", new File((String) it.next())));
                }
                // The SENDTO intent with a bare "mailto:" URI serves as the selector, so the
                // chooser offers email apps, while the intent below carries recipient, subject,
                // body and attachments.
                Intent emailChooser = new Intent("android.intent.action.SENDTO");
                emailChooser.setData(Uri.parse("mailto:"));
                String systemVersion = Build.VERSION.RELEASE;
                Intent emailIntent = new Intent("android.intent.action.SEND");
                // The action is replaced at once with SEND_MULTIPLE, the action that takes a list
                // of streams.
                emailIntent.setAction("android.intent.action.SEND_MULTIPLE");
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Bio Data Maker Application Feedback");
                // The stream extra is added only when images exist, so text-only feedback has no
                // attachment list.
                if (!mainActivity.imagePaths.isEmpty()) {
                    emailIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                }

                String tagString;
                String feedbackText = ((AppCompatEditText) mainActivity.binding.feedbackInput).getText().toString();
                // Collects readable labels of the selected tags; every label after the first is
                // preceded by ", ".
                String separator = "";

                // Labels are appended in this fixed order, not in option or click order; e.g.
                // clicking "other" and then "need more template" gives "Need more template,
                // other".
                if (mainActivity.items.contains("need_more_template")) {
                    separator = "Need more template";
                }

                if (mainActivity.items.contains("profile_picture_not_working")) {
                    if (!separator.isEmpty()) {
                        separator = separator + ", ";
                    }
                    separator = StringUtils.concat(separator, "Profile picture not working");
                }

                if (mainActivity.items.contains("other")) {
                    if (!separator.isEmpty()) {
                        separator = separator + ", ";
                    }
                    separator = StringUtils.concat(separator, "other");
                }

                if (mainActivity.items.contains("app_crashes_and_bugs")) {
                    if (!separator.isEmpty()) {
                        separator = separator + ", ";
                    }
                    separator = StringUtils.concat(separator, "Crash/Bug");
                }

                if (mainActivity.items.contains("A4_PDF_support_required")) {
                    if (!separator.isEmpty()) {
                        separator = separator + ", ";
                    }
                    separator = StringUtils.concat(separator, "A4 PDF support required");
                }

                if (mainActivity.items.contains("features_dont_meet_needs")) {
                    if (!separator.isEmpty()) {
                        separator = separator + ", ";
                    }
                    separator = StringUtils.concat(separator, "Features don't meet needs");
                }

                String feedbackReason = separator;

                // With no tags the tag part stays empty; otherwise it starts a new paragraph, e.g.
                // "\n\nTag: Crash/Bug".
                if (!feedbackReason.isEmpty()) {
                    tagString = "\n\nTag: " + feedbackReason;
                } else {
                    tagString = feedbackReason;
                }

                // Device summary of the form "(App V 50, Model <device>, OS v<release>, Screen
                // <width>x<height>)", placed after the feedback text.
                StringBuilder deviceInfo = new StringBuilder("(App V 50, Model ");
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;

                // If the model already starts with the manufacturer, compared case-insensitively,
                // only the model is passed to capitalize; e.g. manufacturer "acme" with model
                // "acme X1" uses just the model, while model "X1" gives capitalize("acme")
                // followed by " X1".
                if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                    manufacturer = FeedBackActivity.capitalize(model);
                } else {
                    manufacturer = FeedBackActivity.capitalize(manufacturer) + " " + model;
                }

                deviceInfo.append(manufacturer)
                        .append(", OS v")
                        .append(systemVersion)
                        .append(", Screen ");

                // Width and height come in pixels from the default display's metrics at the moment
                // of sending.
                WindowManager windowManager = (WindowManager) mainActivity.getSystemService("window");
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);

                deviceInfo.append(displayMetrics.widthPixels)
                        .append("x")
                        .append(displayMetrics.heightPixels)
                        .append(")");

                // Body layout: typed text, then the optional tag paragraph, then a blank line and
                // the device summary.
                emailIntent.putExtra("android.intent.extra.TEXT", feedbackText + tagString + "\n\n" + deviceInfo.toString());
                emailIntent.setSelector(emailChooser);

                // An ActivityNotFoundException from starting the chooser is caught and shown as a
                // short toast with the no_mail_app string.
                try {
                    mainActivity.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity, "" + mainActivity.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
