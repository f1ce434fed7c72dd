/*
 * Robolectric tests for the feedback screen and the in-app web page. The feedback screen gathers
 * text, tag choices and cropped screenshots into a mail intent sent through a chooser. The tests
 * act through each activity's view binding. look reads which drawable resource a view's background
 * came from, to tell selected, unselected and disabled states apart. mail unwraps the chooser and
 * checks the recipient, subject and mailto selector that every submit shares. The screenshot test
 * reuses PhotoPagesTest's pick and crop helpers to choose an image and finish its crop.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dordaren.biodatamaker.support.SupportUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.FeedBackBinding;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndWebTest {

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        // Fixtures.reset does not clear SupportUtils.isSynced, so it is reset here as well to keep
        // each test independent of the one before.
        SupportUtils.isSynced = false;
    }

    /** Home's menu starts the feedback screen with no extras. */
    private static FeedBackActivity openFeedback() {
        return Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FeedBackActivity.class)).setup().get();
    }

    private static int look(View view) {
        // getCreatedFromResId gives the drawable resource id the background was inflated from, so
        // states are compared by R.drawable id, not by pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The mail inside the chooser the submit button started. */
    private static Intent mail(FeedBackActivity feedback) {
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // The mailto: selector limits resolution to mail apps. ACTION_SEND_MULTIPLE still lets the
        // same intent carry a list of attachment streams.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Bio Data Maker Application Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail;
    }

    @Test
    public void feedbackRefusesShortTextAndMailsTagsAndText() {
        FeedBackActivity feedback = openFeedback();
        FeedBackBinding views = feedback.binding;
        views.feedbackInput.setText("Short");
        // Five characters of text leave the submit button with the disabled background, and
        // clicking it starts nothing.
        assertEquals(R.drawable.button_background_disable, look(views.submitButton));
        views.submitButton.performClick();
        assertNull(shadowOf(feedback).getNextStartedActivity());

        // Chosen out of label order; a tag clicked twice is dropped again.
        views.pdfSupportOption.performClick();
        views.needMoreTemplateOption.performClick();
        views.profilePictureOption.performClick();
        views.profilePictureOption.performClick();
        // A clicked tag switches to bg_selected_feedback. A second click on the same tag returns
        // it to bg_stroke_feedback and drops it from the mail.
        assertEquals(R.drawable.bg_selected_feedback, look(views.pdfSupportOption));
        assertEquals(R.drawable.bg_stroke_feedback, look(views.profilePictureOption));
        views.feedbackInput.setText("Great app!");
        assertEquals(R.drawable.button_background, look(views.submitButton));
        views.submitButton.performClick();
        Intent mail = mail(feedback);
        assertNull(mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is the text, a blank line, "Tag: " with the chosen tags in label order, then a
        // blank line and the device line with app version 50, model, OS release and screen. "Need
        // more template" comes before A4 PDF here although the PDF tag was clicked first.
        assertTrue(text, text.startsWith("Great app!\n\nTag: Need more template, A4 PDF support required\n\n(App V 50, Model "));
        assertTrue(text, text.contains(", OS v" + Build.VERSION.RELEASE + ", Screen "));

        views.backButton.performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotIsCroppedAndAttached() throws Exception {
        FeedBackActivity feedback = openFeedback();
        RecyclerView list = feedback.binding.imageRecyclerView;
        // Measuring and laying out at 1080x600 makes the RecyclerView bind its items. Without it
        // findViewHolderForAdapterPosition would have no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // Before any pick the adapter has a single item, and clicking it opens the picker. After
        // pick and crop, imagePaths holds just the cropped file and the count grows to two.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PhotoPagesTest.pick(feedback, 1, Fixtures.imageFile("feedback_shot.png", 0xFF1E88E5));
        File cropped = PhotoPagesTest.crop(feedback);
        assertEquals(List.of(cropped.getPath()), feedback.imagePaths);
        assertEquals(2, list.getAdapter().getItemCount());

        feedback.binding.feedbackInput.setText("Crash on export");
        feedback.binding.submitButton.performClick();
        Intent mail = mail(feedback);
        ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The one attachment is a content Uri under the "<package>.provider" authority, named
        // after the cropped file, not a file Uri to it.
        assertEquals(1, streams.size());
        assertEquals("content", streams.get(0).getScheme());
        assertEquals(feedback.getPackageName() + ".provider", streams.get(0).getAuthority());
        assertEquals(cropped.getName(), streams.get(0).getLastPathSegment());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // With no tag chosen, the "Tag:" line is left out and the device line follows the text
        // directly.
        assertTrue(text, text.startsWith("Crash on export\n\n(App V 50, Model "));
    }

    @Test
    public void webPageLoadsTheGivenUrl() {
        String url = "http://privacy.example/application/biodata_maker/privacy_policy.html";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("url", url).putExtra("title", "Privacy Policy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.binding.webView;
        // The page loads exactly the url extra, with JavaScript enabled and the title extra on the
        // toolbar.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("Privacy Policy", page.binding.toolbar.getTitle().toString());

        // The WebViewClient callbacks are called directly: starting a page shows the progress bar
        // and finishing it hides the bar again.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, page.binding.progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, page.binding.progress.getVisibility());

        View up = null;
        // The toolbar's up button has no id, so it is found as the ImageButton child; the last
        // match is kept, and clicking it finishes the activity.
        for (int i = 0; i < page.binding.toolbar.getChildCount(); i++) {
            if (page.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                up = page.binding.toolbar.getChildAt(i);
            }
        }
        up.performClick();
        assertTrue(page.isFinishing());
    }
}
