/*
 * Robolectric tests that hand the app's two hand-off screens a file from another app and check
 * where each screen goes next. The file arrives either as a SEND stream extra or as VIEW data.
 * Each test writes bytes into the cache dir with sent, builds the screen from its intent, and then
 * drives it with handOff until the screen starts the next activity or shows an alert dialog. The
 * outcome is then checked through the started intent, the copied file and the screen's finishing
 * state. setUp calls Fixtures.reset before every test, so no test sees state left by another.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Issue 12: a PDF or an image that another app shares with or views in this app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IncomingFilesTest {

    /**
     * The application context, whose cache dir holds the incoming files and whose external cache
     * dir should hold the copies.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    /** Runs the screen (background copy, ad wait up to the 5 s timeout) until it starts the next screen or shows a dialog. */
    private static Intent handOff(Activity screen) throws InterruptedException {
        // Each round checks first, then sleeps 10 ms of real time so the background copy can
        // progress, then advances the main looper by 100 ms. Over 200 rounds that gives 20 s of
        // looper time, well past the 5 s timeout.
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Returns null when a dialog appeared instead of a new screen. Callers use
            // assertNotNull or assertNull to tell the two outcomes apart.
            if (next != null || ShadowAlertDialog.getLatestAlertDialog() != null) {
                return next;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Failing here keeps a stuck screen from hanging the test run.
        throw new AssertionError("the hand-off screen never moved on");
    }

    /**
     * Writes the bytes as if another app had shared the file and returns it so the caller can
     * build a file Uri. A file with the same name is overwritten.
     */
    private File sent(String name, byte[] bytes) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void sharedPdfOpensInThePdfViewerFromACopyOfItsBytes() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(sent("shared.pdf", Fixtures.PDF)));
        IntermediateActivity screen = Robolectric.buildActivity(IntermediateActivity.class, send).setup().get();
        Intent next = handOff(screen);
        assertNotNull(next);
        assertEquals(PDFReadActivity.class.getName(), next.getComponent().getClassName());
        // The filepath extra must name the copy, not the shared file in the cache dir. Comparing
        // canonical parents keeps different spellings of the same directory from failing the
        // check.
        File copy = new File(next.getStringExtra("filepath"));
        assertEquals(context.getExternalCacheDir().getCanonicalFile(), copy.getParentFile().getCanonicalFile());
        assertArrayEquals(Fixtures.PDF, Files.readAllBytes(copy.toPath()));
        // The hand-off screen finishes once it has passed the file on, so Back does not return to
        // it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void viewedJpegWithoutExtensionOpensInTheImageViewer() throws Exception {
        // The name "photo" has no extension, so only the intent's MIME type says it is a JPEG.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(sent("photo", Fixtures.jpeg())), "image/jpeg");
        IntermediateImageActivity screen = Robolectric.buildActivity(IntermediateImageActivity.class, view).setup().get();
        Intent next = handOff(screen);
        assertNotNull(next);
        assertEquals(PreviewImagesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("filepath")).isFile());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unreadableUriShowsUnableToOpenAndOkCloses() throws Exception {
        // missing.pdf is never written, so opening the Uri fails and the screen must fall back to
        // its error dialog.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(context.getCacheDir(), "missing.pdf")), "application/pdf");
        IntermediateActivity screen = Robolectric.buildActivity(IntermediateActivity.class, view).setup().get();
        // A null result means handOff stopped on a dialog and nothing was started.
        assertNull(handOff(screen));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unable to open", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run so the screen can finish.
        Fixtures.idle(1);
        assertTrue(screen.isFinishing());
    }
}
