/*
 * Drives BioDataManageActivity under Robolectric and checks both the screen and the rows it
 * writes. The static helpers build the screen (start, edit), reach the view holders of its lists
 * (row, fillPersonal), and read BioDataTable and ImageAttachment back through the BioDataDatabase
 * singleton (rows, column, pageCount). A test fills rows, clicks, idles the looper, then compares
 * the stored text against what it typed.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.core.AppConfig;
import app.core.BioDataDatabase;
import app.core.ItemBioDataBinding;
import app.core.LayoutHolder;
import common.DragCallback;

/** Create and edit a biodata: BioDataManageActivity with its loader, dialogs and save. */
@RunWith(RobolectricTestRunner.class)
public class BioDataManageTest {

    /**
     * Eight values in the order of the default personal rows, from Name at 0 to Occupation at 7.
     * That is also the least number of filled fields a save accepts.
     */
    private static final String[] VALUES = {"Asha", "01-01-1995", "10:00", "Pune", "Hindu", "5 ft", "MBA", "Engineer"};

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    /**
     * After setup, idles once so the results the loader posts are in the views before the test
     * reads them.
     */
    static BioDataManageActivity start(Intent intent) {
        BioDataManageActivity activity = Robolectric.buildActivity(BioDataManageActivity.class, intent).setup().get();
        Fixtures.idle(1);
        return activity;
    }

    /**
     * The ID extra selects the stored row to load; every edit here also sets
     * ACTION_INSTANT_TEMPLATE_REFRESH to true.
     */
    static Intent edit(long id) {
        return new Intent(ApplicationProvider.getApplicationContext(), BioDataManageActivity.class)
                .putExtra("ID", id).putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", true);
    }

    /**
     * Works only for positions the RecyclerView has laid out; for any other position
     * findViewHolderForAdapterPosition gives null and the cast fails, which is why the language
     * test scrolls first.
     */
    static ItemBioDataBinding row(BioDataManageActivity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        return ((LayoutHolder.RowHolder) recycler.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Writes values into personal rows 0 to n-1, so every one of those rows must be laid out.
     */
    static void fillPersonal(BioDataManageActivity activity, String... values) {
        for (int i = 0; i < values.length; i++) {
            row(activity, R.id.recyclePersonal, i).editText.setText(values[i]);
        }
    }

    /**
     * Ordered by id, so moveToFirst reaches the lowest id and moveToLast the highest. The caller
     * closes the cursor.
     */
    static Cursor rows() {
        return BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getReadableDatabase()
                .rawQuery("SELECT * FROM BioDataTable ORDER BY id", null);
    }

    /**
     * The id is bound as an argument, but the column name is joined into the SQL, so it must be a
     * real column. Gives null when no row matches.
     */
    static String column(long id, String name) {
        try (Cursor c = BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getReadableDatabase()
                .rawQuery("SELECT " + name + " FROM BioDataTable WHERE id = ?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Counts the ImageAttachment rows that belong to one biodata, which is the stored page count.
     */
    static int pageCount(long id) {
        try (Cursor c = BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getReadableDatabase()
                .rawQuery("SELECT id FROM ImageAttachment WHERE biodata_id = ?", new String[]{String.valueOf(id)})) {
            return c.getCount();
        }
    }

    static String text(BioDataManageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click so the dialogs, saves or adapter updates the click posts have run.
     */
    static void click(BioDataManageActivity activity, int id) {
        activity.findViewById(id).performClick();
        Fixtures.idle(1);
    }

    @Test
    public void createSavesRowAndOpensTemplates() {
        // With one biodata already stored, the new screen's default name reads Biodata - 2.
        Fixtures.storeBiodata("Old", "Name", "Ravi");
        BioDataManageActivity activity = start(new Intent(ApplicationProvider.getApplicationContext(), BioDataManageActivity.class));

        assertEquals("Biodata - 2", text(activity, R.id.txtProfileName));
        assertEquals("Personal Details", text(activity, R.id.txtPDHeader));
        assertEquals("Family Details", text(activity, R.id.txtFBHeader));
        assertEquals("Name", row(activity, R.id.recyclePersonal, 0).inputLayout.getHint().toString());
        assertEquals("Occupation", row(activity, R.id.recyclePersonal, 7).inputLayout.getHint().toString());

        fillPersonal(activity, VALUES);
        click(activity, R.id.btnSave);

        // The stored row came first, so the last row by id is the one this save created.
        try (Cursor c = rows()) {
            assertTrue(c.moveToLast());
            long id = c.getLong(c.getColumnIndexOrThrow("id"));
            String pd = c.getString(c.getColumnIndexOrThrow("pd"));
            for (String value : VALUES) {
                // The pd column holds each value in quotes, so matching the quoted form avoids
                // hits inside other text.
                assertTrue(pd, pd.contains("\"" + value + "\""));
            }
            assertTrue(pd.contains("\"Personal Details\""));
            assertEquals("Biodata - 2", c.getString(c.getColumnIndexOrThrow("profile_name")));
            // A save that creates a row opens TemplatesActivity with the new id and finishes this
            // screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(TemplatesActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(id, next.getLongExtra("ID", 0));
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editLoadsAndUpdatesRow() throws Exception {
        // After the profile name, the arguments read as label and value pairs: eight personal
        // fields, with Gotra at row 7 and Place of Birth at row 2.
        long id = Fixtures.storeBiodata("Asha Profile", "Name", "Asha", "Date of Birth", "01-01-1995", "Place of Birth", "Pune",
                "Religion", "Hindu", "Height", "5 ft", "Education", "MBA", "Occupation", "Engineer", "Gotra", "Kashyap");
        String photo = Fixtures.imageFile("stored.png", 0xFF2E7D32).getPath();
        // Sets the photo columns directly in BioDataTable so the loader has a stored photo to
        // show.
        ContentValues values = new ContentValues();
        values.put("image", photo);
        values.put("image_one", photo);
        SQLiteDatabase db = BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getWritableDatabase();
        db.update("BioDataTable", values, "id = ?", new String[]{String.valueOf(id)});
        Fixtures.storePage(id, photo);

        BioDataManageActivity activity = start(edit(id));

        assertEquals("Asha", row(activity, R.id.recyclePersonal, 0).editText.getText().toString());
        assertEquals("Kashyap", row(activity, R.id.recyclePersonal, 7).editText.getText().toString());
        assertEquals("Personal Details", text(activity, R.id.txtPDHeader));
        assertEquals("Other Details", text(activity, R.id.txtOtherHeader));
        assertEquals("Shree Ganeshay Namah", text(activity, R.id.txtMainHeader));
        assertEquals("Asha Profile", text(activity, R.id.txtProfileName));
        // With a photo stored, the remove icon shows and the add icon hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgremove_pic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imgaddpics).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycleViewAttachment)).getAdapter().getItemCount());

        row(activity, R.id.recyclePersonal, 2).editText.setText("Mumbai");
        click(activity, R.id.btnSave);

        // An edit updates its row in place: still one row, with the new place and without the old
        // one.
        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
        }
        String pd = column(id, "pd");
        assertTrue(pd, pd.contains("\"Mumbai\"") && !pd.contains("\"Pune\""));
        // The save keeps the photo path and the single page untouched, and it opens no templates
        // screen.
        assertEquals(photo, column(id, "image"));
        assertEquals(1, pageCount(id));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveRefusesBlankPersonalFieldAndFewerThanEightFields() {
        BioDataManageActivity activity = start(new Intent(ApplicationProvider.getApplicationContext(), BioDataManageActivity.class));
        // A value of spaces counts as blank: only that row gets Required, and nothing is saved.
        fillPersonal(activity, "Asha", "01-01-1995", "10:00", "Pune", "Hindu", "5 ft", "MBA", "  ");
        row(activity, R.id.recycleFamily, 0).editText.setText("Ramesh");

        click(activity, R.id.btnSave);
        try (Cursor c = rows()) {
            assertEquals(0, c.getCount());
        }
        assertEquals("Required", row(activity, R.id.recyclePersonal, 7).inputLayout.getError().toString());
        assertNull(row(activity, R.id.recyclePersonal, 6).inputLayout.getError());

        // Deleting the blank row leaves seven personal rows. Clearing the family row then leaves
        // seven filled values, one short of eight, so the count message appears instead of the
        // Required error.
        row(activity, R.id.recyclePersonal, 7).deleteIcon.performClick();
        Fixtures.idle(1);
        assertEquals(7, activity.personalDetailsAdapter.getItemCount());
        row(activity, R.id.recycleFamily, 0).editText.setText("");
        click(activity, R.id.btnSave);
        assertEquals("8 fields are required to generate Biodata.", ShadowToast.getTextOfLatestToast());
        try (Cursor c = rows()) {
            assertEquals(0, c.getCount());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void languageTapShowsThatLanguagesLabels() {
        BioDataManageActivity activity = start(new Intent(ApplicationProvider.getApplicationContext(), BioDataManageActivity.class));
        RecyclerView languages = activity.findViewById(R.id.recycleViewLanguage);
        assertEquals(10, languages.getAdapter().getItemCount());
        // Position 9 may be off screen; scrolling lays it out so its holder can be found.
        languages.scrollToPosition(9);
        Fixtures.idle(1);
        View telugu = languages.findViewHolderForAdapterPosition(9).itemView;
        // The tap is sent as a down and up pair at the item's centre through the list's touch
        // dispatch, not through performClick.
        float x = telugu.getLeft() + telugu.getWidth() / 2f;
        float y = telugu.getTop() + telugu.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        languages.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        languages.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Fixtures.idle(1);

        // The headers and field hints switch to the tapped language's labels, and the main header
        // comes from its string resource.
        assertEquals("వ్యక్తిగత వివరాలు", text(activity, R.id.txtPDHeader));
        assertEquals("కుటుంబ వివరాలు", text(activity, R.id.txtFBHeader));
        assertEquals("తండ్రి పేరు", row(activity, R.id.recycleFamily, 0).inputLayout.getHint().toString());
        assertEquals(activity.getString(R.string.MainHeaderTelugu), text(activity, R.id.txtMainHeader));
    }

    @Test
    public void dragSwapsRowsAndDeleteRemovesOne() throws Exception {
        BioDataManageActivity activity = start(new Intent(ApplicationProvider.getApplicationContext(), BioDataManageActivity.class));
        RecyclerView personal = activity.findViewById(R.id.recyclePersonal);
        fillPersonal(activity, VALUES);
        row(activity, R.id.recycleFamily, 0).editText.setText("Ramesh");
        row(activity, R.id.recycleFamily, 1).editText.setText("Teacher");

        // Reads the helper's private mCallback by reflection to get the DragCallback, then calls
        // onMove directly, as a drag from row 0 to row 1 would.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        DragCallback drag = (DragCallback) callback.get(activity.personalDetailsAdapter.touchHelper);
        drag.onMove(personal, personal.findViewHolderForAdapterPosition(0), personal.findViewHolderForAdapterPosition(1));
        Fixtures.idle(1);
        assertEquals("Date of Birth", row(activity, R.id.recyclePersonal, 0).inputLayout.getHint().toString());
        // Deleting family row 0 shifts Father's Occupation up to the top.
        row(activity, R.id.recycleFamily, 0).deleteIcon.performClick();
        Fixtures.idle(1);
        assertEquals("Father's Occupation", row(activity, R.id.recycleFamily, 0).inputLayout.getHint().toString());
        click(activity, R.id.btnSave);

        try (Cursor c = rows()) {
            assertTrue(c.moveToFirst());
            String pd = c.getString(c.getColumnIndexOrThrow("pd"));
            String bd = c.getString(c.getColumnIndexOrThrow("bd"));
            // The saved text follows the new order: Date of Birth is written before the name, and
            // the deleted family value is gone.
            assertTrue(pd, pd.indexOf("01-01-1995") < pd.indexOf("Asha"));
            assertTrue(bd, bd.contains("Teacher") && !bd.contains("Ramesh"));
        }
    }

    @Test
    public void addFieldAndRenameHeaderRefuseEmptyText() {
        BioDataManageActivity activity = start(new Intent(ApplicationProvider.getApplicationContext(), BioDataManageActivity.class));

        click(activity, R.id.txtAddNewFieldPersonalDetails);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty name leaves the dialog open with its error; only a filled name adds the field,
        // as row 8 of nine.
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please enter field name", ((TextInputLayout) add.findViewById(R.id.tilHeader)).getError().toString());
        assertTrue(add.isShowing());
        ((TextView) add.findViewById(R.id.edtHeader)).setText("Gotra");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle(1);
        assertFalse(add.isShowing());
        assertEquals(9, activity.personalDetailsAdapter.getItemCount());
        assertEquals("Gotra", row(activity, R.id.recyclePersonal, 8).inputLayout.getHint().toString());

        click(activity, R.id.imgEditTextFB);
        AlertDialog header = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView input = header.findViewById(R.id.edtHeader);
        assertEquals("Family Details", input.getText().toString());
        input.setText("");
        header.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please enter header name", ((TextInputLayout) header.findViewById(R.id.tilHeader)).getError().toString());
        assertTrue(header.isShowing());
        input.setText("Family Background And Roots");
        // The header input keeps at most 20 characters: Family Background And Roots is cut to
        // Family Background An, which is 6 + 1 + 10 + 1 + 2 characters.
        assertEquals("Family Background An", input.getText().toString());
        header.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle(1);
        assertFalse(header.isShowing());
        assertEquals("Family Background An", text(activity, R.id.txtFBHeader));
    }

    @Test
    public void backAfterChangeAsksAndNoLeavesYesSaves() throws Exception {
        long id = Fixtures.storeBiodata("Asha", "Name", "Asha", "Date of Birth", "01-01-1995", "Place of Birth", "Pune",
                "Religion", "Hindu", "Height", "5 ft", "Education", "MBA", "Occupation", "Engineer", "Gotra", "Kashyap");
        String page = Fixtures.imageFile("page.png", 0xFF283593).getPath();
        Fixtures.storePage(id, page);

        // Back with nothing changed finishes at once, without asking.
        BioDataManageActivity first = start(edit(id));
        first.onBackPressed();
        assertTrue(first.isFinishing());

        // Runs once with No and once with Yes, each time after deleting the stored page.
        for (boolean yes : new boolean[]{false, true}) {
            BioDataManageActivity activity = start(edit(id));
            RecyclerView pages = activity.findViewById(R.id.recycleViewAttachment);
            pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAttachmentDelete).performClick();
            Fixtures.idle(1);
            assertEquals(1, pages.getAdapter().getItemCount());
            activity.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Save changes?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
            // No leaves the stored page in place (1 left); Yes saves the deletion (0 left). Either
            // way the screen finishes.
            dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            Fixtures.idle(1);
            assertTrue(activity.isFinishing());
            assertEquals(yes ? 0 : 1, pageCount(id));
        }
    }

    @Test
    public void menuFaqOpensItsPageAndVideoOpensTheHelpVideo() {
        BioDataManageActivity activity = start(new Intent(ApplicationProvider.getApplicationContext(), BioDataManageActivity.class));
        Menu menu = activity.binding.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.action_faq).isVisible());
        assertTrue(menu.findItem(R.id.action_video).isVisible());

        // The FAQ item opens the in-app WebViewActivity with url and title extras, while the video
        // item hands AppConfig.videoUrl to an ACTION_VIEW intent.
        assertTrue(menu.performIdentifierAction(R.id.action_faq, 0));
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("https://app-help.example/faq.html", faq.getStringExtra("url"));
        assertEquals("Faq", faq.getStringExtra("title"));

        assertTrue(menu.performIdentifierAction(R.id.action_video, 0));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(AppConfig.videoUrl, video.getDataString());
    }
}
