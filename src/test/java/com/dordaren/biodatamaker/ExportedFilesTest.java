/*
 * Robolectric tests for two screens: the one opened after an export, and the list of saved
 * exports. Each test writes files into the shared test storage folder through Fixtures, starts an
 * activity, clicks its real views and then checks what happened. It reads started intents from the
 * activity shadow's queue, and reads dialogs and popup menus from the latest one Robolectric
 * recorded. The helpers wrap these steps: exported and savedList start a screen and run the main
 * looper, shared and started take the next started intent, and menu and warning work a row's popup
 * menu and a warning dialog. Tests call Fixtures.idle after clicks whose effects are posted, so
 * assertions see the state after the looper has run that work.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 10: the exported-file screen and the saved-files list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportedFilesTest {

    /**
     * Fixtures.reset points external storage at the shared folder and clears the database
     * singleton and static flags. clearSaved then empties both export folders, so files left by an
     * earlier test cannot show up in the saved list or make a rename name look taken.
     */
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        Fixtures.clearSaved();
    }

    /** Started as DeferredAction kind 11 starts it after an export. */
    private static ActivityController<PreviewBioDataActivity> exported(File file, String type) {
        // file_path and thumb both get the same absolute path. file_type, "pdf" or "image" in
        // these tests, decides the shared MIME type and which viewer Open With starts.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewBioDataActivity.class)
                .putExtra("file_path", file.getAbsolutePath())
                .putExtra("thumb", file.getAbsolutePath())
                .putExtra("file_type", type);
        // setup() takes the activity through create, start and resume. The one-second idle then
        // lets work posted during startup finish before the test reads any views.
        ActivityController<PreviewBioDataActivity> controller = Robolectric.buildActivity(PreviewBioDataActivity.class, intent).setup();
        Fixtures.idle(1);
        return controller;
    }

    /** The intent inside the chooser the activity started. */
    private static Intent shared(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so each call to shared or
        // started uses up one start. Calling them in a different order than the clicks would
        // compare the wrong intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent travels inside the chooser as EXTRA_INTENT, so type and stream are
        // read from that inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String started(Activity activity, String extra) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // For a PDF this yields ".PDFReadActivity " followed by the path from the filepath extra.
        // With a null extra only the short class name is returned, as for the location link.
        return next.getComponent().getShortClassName() + (extra == null ? "" : " " + next.getStringExtra(extra));
    }

    @Test
    public void exportedPdfShowsItsNameAndOpensSharesAndLocatesIt() throws Exception {
        File pdf = Fixtures.place("Download/Biodata/Biodata_1.pdf", Fixtures.PDF);
        PreviewBioDataActivity screen = exported(pdf, "pdf").get();
        assertEquals("Biodata_1.pdf", ((TextView) screen.findViewById(R.id.txtFileTitle)).getText().toString());
        // The label is "Internal Storage/" plus the file's folder relative to the storage root, so
        // Download/Biodata/Biodata_1.pdf gives "Internal Storage/Download/Biodata".
        assertEquals("Internal Storage/Download/Biodata", ((TextView) screen.findViewById(R.id.txtStoragePath)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ad_container).getVisibility());

        screen.findViewById(R.id.btnShare).performClick();
        Intent share = shared(screen);
        assertEquals("application/pdf", share.getType());
        // Only the last path segment of the stream Uri is compared. This checks that the file name
        // survived, whatever authority the Uri uses.
        assertEquals("Biodata_1.pdf", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        screen.findViewById(R.id.btnOpenWith).performClick();
        assertEquals(".PDFReadActivity " + pdf.getAbsolutePath(), started(screen, "filepath"));
        screen.findViewById(R.id.textLocation).performClick();
        assertEquals(".BiodataListActivity", started(screen, null));
    }

    @Test
    public void exportedJpegIsSharedAsAnImageAndOpensInTheImageViewer() throws Exception {
        File jpg = Fixtures.place("Pictures/Biodata/Biodata_1.jpg", Fixtures.jpeg());
        PreviewBioDataActivity screen = exported(jpg, "image").get();
        assertEquals("Internal Storage/Pictures/Biodata", ((TextView) screen.findViewById(R.id.txtStoragePath)).getText().toString());
        screen.findViewById(R.id.btnShare).performClick();
        assertEquals("image/jpeg", shared(screen).getType());
        screen.findViewById(R.id.btnOpenWith).performClick();
        assertEquals(".PreviewImagesActivity " + jpg.getAbsolutePath(), started(screen, "filepath"));
    }

    @Test
    public void ratingSheetIsOfferedOnReturnAfterAShareUntilTheUserRates() throws Exception {
        ActivityController<PreviewBioDataActivity> controller = exported(Fixtures.place("Download/Biodata/Biodata_1.pdf", Fixtures.PDF), "pdf");
        PreviewBioDataActivity screen = controller.get();
        // A pause and resume before any share is the control case: with nothing shared, the rating
        // sheet stays hidden on return.
        controller.pause().resume();
        assertFalse(screen.bottomSheet.isShowing());

        screen.findViewById(R.id.btnShare).performClick();
        // Returning to the screen after a share is what brings the sheet up.
        controller.pause().resume();
        assertTrue(screen.bottomSheet.isShowing());
        screen.bottomSheet.findViewById(R.id.txtRate).performClick();
        Fixtures.idle(1);
        assertFalse(screen.bottomSheet.isShowing());
        // actionTaken is still false right after Rate. The last share-and-return then shows that
        // tapping Rate alone keeps the sheet from being offered again.
        assertFalse(screen.actionTaken);

        screen.findViewById(R.id.btnShare).performClick();
        controller.pause().resume();
        assertFalse(screen.bottomSheet.isShowing());
    }

    @Test
    public void renameRefusesAnEmptyOrTakenNameAndRenamesTheFileOtherwise() throws Exception {
        File pdf = Fixtures.place("Download/Biodata/Biodata_1.pdf", Fixtures.PDF);
        Fixtures.place("Download/Biodata/Taken.pdf", Fixtures.PDF);
        PreviewBioDataActivity screen = exported(pdf, "pdf").get();
        TextView title = screen.findViewById(R.id.txtFileTitle);
        // Clicking the title opens the rename dialog, prefilled with the name without its
        // extension. Errors are set on the TextInputLayout, not shown as separate dialogs.
        title.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edtFileName);
        TextInputLayout layout = dialog.findViewById(R.id.inputLayout);
        assertEquals("Biodata_1", input.getText().toString());

        input.setText("");
        dialog.findViewById(R.id.btnRename).performClick();
        assertEquals("Please enter a valid file name.", layout.getError().toString());
        input.setText("Taken");
        dialog.findViewById(R.id.btnRename).performClick();
        // "Taken" counts as a collision with Taken.pdf, so the check compares the name with the
        // extension added back. A refused name leaves the original file in place.
        assertEquals("File name is already exist", layout.getError().toString());
        assertTrue(pdf.exists());

        input.setText("Asha");
        dialog.findViewById(R.id.btnRename).performClick();
        // A valid name renames the file on disk with .pdf kept, closes the dialog and updates the
        // title. The idle lets the dismissal run before isShowing is checked.
        Fixtures.idle(1);
        assertFalse(dialog.isShowing());
        assertFalse(pdf.exists());
        assertTrue(new File(pdf.getParentFile(), "Asha.pdf").exists());
        assertEquals("Asha.pdf", title.getText().toString());
    }

    private static BiodataListActivity savedList() {
        BiodataListActivity list = Robolectric.buildActivity(BiodataListActivity.class).setup().get();
        // The list loads the files from both export folders after startup; the idle lets that
        // finish before rows are read.
        Fixtures.idle(1);
        return list;
    }

    private static RecyclerView rows(BiodataListActivity list) {
        return list.findViewById(R.id.recycleView);
    }

    private static List<String> shownNames(BiodataListActivity list) {
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has attached as children are read, in on-screen order, so the
        // result follows display order.
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            names.add(((TextView) rows(list).getChildAt(i).findViewById(R.id.fileName)).getText().toString());
        }
        return names;
    }

    /** Picks an item from the "more" menu of the row at position. */
    private static void menu(BiodataListActivity list, int position, int itemId) {
        // Clicking a row's llMore builds a PopupMenu. ShadowPopupMenu keeps the latest one, and
        // its listener is called directly with the chosen item instead of tapping a menu view.
        rows(list).getChildAt(position).findViewById(R.id.llMore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // The idle lets dialogs or starts posted by the menu action appear before the caller
        // inspects them.
        Fixtures.idle(1);
    }

    @Test
    public void savedListShowsBothKindsNewestFirstAndOpensAndSharesThem() throws Exception {
        File pdf = Fixtures.place("Download/Biodata/Biodata_1.pdf", Fixtures.PDF);
        File jpg = Fixtures.place("Pictures/Biodata/Biodata_2.jpg", Fixtures.jpeg());
        // The PDF is set 60,000 ms (one minute) older than the JPEG. Newest-first order is then
        // fixed at Biodata_2.jpg, Biodata_1.pdf, however close together the two writes landed.
        pdf.setLastModified(jpg.lastModified() - 60_000);
        BiodataListActivity list = savedList();
        assertEquals(Arrays.asList("Biodata_2.jpg", "Biodata_1.pdf"), shownNames(list));
        assertEquals(View.GONE, list.emptyView.getVisibility());

        // Following that order, row 1 is the PDF and row 0 the JPEG. Each kind opens its own
        // viewer with the path in filepath.
        rows(list).getChildAt(1).performClick();
        assertEquals(".PDFReadActivity " + pdf.getAbsolutePath(), started(list, "filepath"));
        rows(list).getChildAt(0).performClick();
        assertEquals(".PreviewImagesActivity " + jpg.getAbsolutePath(), started(list, "filepath"));
        menu(list, 0, R.id.action_share_file);
        assertEquals("image/jpeg", shared(list).getType());
        menu(list, 1, R.id.action_share_file);
        assertEquals("application/pdf", shared(list).getType());
    }

    @Test
    public void savedListRenameRefusesEmptyOrTakenNamesThenReloadsWithTheNewName() throws Exception {
        File jpg = Fixtures.place("Pictures/Biodata/Biodata_2.jpg", Fixtures.jpeg());
        BiodataListActivity list = savedList();
        menu(list, 0, R.id.action_rename_file);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText input = rename.findViewById(R.id.edtFileName);
        assertEquals("Biodata_2", input.getText().toString());

        // Clicking Rename without editing keeps "Biodata_2", which matches the file itself, so the
        // taken-name warning comes first. Here refusals arrive as a separate AlertDialog, read
        // through warning.
        rename.findViewById(R.id.btnRename).performClick();
        assertEquals("File name is already exist", warning(rename));
        input.setText("");
        rename.findViewById(R.id.btnRename).performClick();
        assertEquals("Please enter a valid file name.", warning(rename));

        input.setText("Asha");
        rename.findViewById(R.id.btnRename).performClick();
        Fixtures.idle(1);
        assertFalse(rename.isShowing());
        assertFalse(jpg.exists());
        // After the rename the list reloads and shows only Asha.jpg. Clicking that row opens the
        // viewer on the new path, so the row's path was refreshed along with its label.
        assertEquals(Arrays.asList("Asha.jpg"), shownNames(list));
        rows(list).getChildAt(0).performClick();
        assertEquals(".PreviewImagesActivity " + new File(jpg.getParentFile(), "Asha.jpg").getAbsolutePath(), started(list, "filepath"));
    }

    /** The text of the warning shown over the rename dialog; OK closes it. */
    private static String warning(Dialog under) {
        // The newest dialog must be a different dialog from the rename one, and it must be
        // showing. Its message is read before OK dismisses it, and the rename dialog must still be
        // open afterwards so the name can be edited again.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning != under && warning.isShowing());
        String text = ((TextView) warning.findViewById(android.R.id.message)).getText().toString();
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle(1);
        assertTrue(under.isShowing());
        return text;
    }

    @Test
    public void savedListDeleteAsksFirstThenReloadsAndShowsTheEmptyView() throws Exception {
        File pdf = Fixtures.place("Download/Biodata/Biodata_1.pdf", Fixtures.PDF);
        BiodataListActivity list = savedList();
        menu(list, 0, R.id.action_delete_file);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this file?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The file stays on disk until the confirmation's positive button is pressed.
        assertTrue(pdf.exists());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle(1);
        assertFalse(pdf.exists());
        assertEquals(0, shownNames(list).size());
        // Once the list reloads with no rows left, the empty view replaces it.
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
    }
}
