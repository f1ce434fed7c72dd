/*
 * Starts the PDF viewer and the image viewer the way the app does, with the file's absolute path
 * in a "filepath" extra, then drives their option menus with fake menu items. The tests check the
 * page count, the hidden loading views, the action-bar titles, the share intents, the print toast
 * and the error dialog. Every test first calls Fixtures.reset(), and the viewer helper calls
 * Fixtures.idle(1) before any assertion runs.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.dordaren.biodatamaker.support.SupportUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Issue 10: the PDF viewer and the image viewer, started as the saved list and the exported-file screen start them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewersTest {

    @Before
    public void setUp() throws Exception {
        // This runs before each test, so each one starts from what Fixtures.reset sets rather than
        // from files or state an earlier test left behind.
        Fixtures.reset();
    }

    private static <T extends android.app.Activity> T viewer(Class<T> type, File file) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type).putExtra("filepath", file.getAbsolutePath());
        // setup() takes the activity through create, start and resume, so the menu handlers can be
        // called straight away.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Fixtures.idle(1);
        return activity;
    }

    @Test
    public void pdfViewerOpensASavedPdfAndSharesAndPrintsIt() throws Exception {
        File pdf = Fixtures.place("Download/Biodata/Biodata_1.pdf", Fixtures.PDF);
        PDFReadActivity reader = viewer(PDFReadActivity.class, pdf);
        // Fixtures.PDF is expected to hold exactly one page, and once loading ends both the
        // loading view and the progress bar must be hidden.
        assertEquals(1, reader.pdfView.getPageCount());
        assertEquals(View.GONE, reader.loadingView.getVisibility());
        assertEquals(View.GONE, reader.progressBar.getVisibility());
        assertEquals("Biodata_1.pdf", reader.getSupportActionBar().getTitle().toString());

        reader.onOptionsItemSelected(new RoboMenuItem(R.id.share_file));
        // The started activity is a chooser, and the share intent itself travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        assertEquals("Biodata_1.pdf", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        reader.onOptionsItemSelected(new RoboMenuItem(R.id.print_file));
        assertNull(ShadowToast.getTextOfLatestToast());
        // A non-empty lastMessage makes printing fail; the finally block restores "" even if
        // printing throws, so later tests are not affected.
        SupportUtils.lastMessage = "locked";
        try {
            reader.onOptionsItemSelected(new RoboMenuItem(R.id.print_file));
        } finally {
            SupportUtils.lastMessage = "";
        }
        assertEquals("This file cannot be printed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfViewerShowsUnableToOpenForAMissingFileAndOkCloses() {
        PDFReadActivity reader = viewer(PDFReadActivity.class, new File(Fixtures.STORAGE, "Download/Biodata/gone.pdf"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Unable to open", shadowOf(dialog).getTitle().toString());
        // The negative button is the one that dismisses the dialog and finishes the viewer.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Fixtures.idle(1);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void imageViewerSharesTheImageWithAReadGrant() throws Exception {
        File jpg = Fixtures.place("Pictures/Biodata/Biodata_1.jpg", Fixtures.jpeg());
        PreviewImagesActivity preview = viewer(PreviewImagesActivity.class, jpg);
        assertEquals("Biodata_1.jpg", preview.getSupportActionBar().getTitle().toString());

        preview.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("Biodata_1.jpg", uri.getLastPathSegment());
    }
}
