/*
 * Checks the biodata card screen with template 101. It covers how stored fields lay out in two
 * columns and how font, colour, photo-shape and photo-size choices change the card. It also covers
 * how PDF and image exports write numbered files and open the file screen, and what happens when
 * writing or the storage permission fails. Each test stores a row, opens MakeBioDataActivity on it
 * with open(), and then reads views or the exported files under Fixtures.STORAGE. setUp deletes
 * earlier Biodata_ files, so numbering starts at Biodata_1 in every test.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.BioDataDatabase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateOneTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        // Exports of earlier runs would take the numbers the tests expect.
        for (File folder : new File[]{new File(Fixtures.STORAGE, "Download/Biodata"), new File(Fixtures.STORAGE, "Pictures/Biodata"), context.getExternalCacheDir()}) {
            // listFiles returns null when a folder does not exist, so that case is treated as an
            // empty folder.
            File[] files = folder.listFiles((dir, name) -> name.startsWith("Biodata_"));
            for (File file : files == null ? new File[0] : files) {
                file.delete();
            }
        }
    }

    @Test
    public void rendersStoredBiodata() throws Exception {
        MakeBioDataActivity screen = open(storeWithPhoto());
        // The header's first child holds the fixed heading text of the template.
        assertEquals("Shree Ganeshay Namah", ((TextView) screen.headerLayout.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, screen.photoImage.getVisibility());
        // Left rows come first, then right ones, so the check holds wherever the split between the
        // columns falls; both columns must hold rows.
        List<String> rows = new ArrayList<>(rows(screen.leftColumn));
        assertFalse(rows.isEmpty());
        assertFalse(screen.rightColumn.getChildCount() == 0);
        rows.addAll(rows(screen.rightColumn));
        // Headings appear as plain text and each field as "label:- value". Father Name and Contact
        // come from the row as stored, alongside the pairs given in storeWithPhoto.
        assertEquals(Arrays.asList("Personal Details", "Name:- Asha", "Birth Date:- 1 Jan 2000", "Height:- 5 ft 4 in",
                "Education:- B.Sc.", "Occupation:- Teacher", "Religion:- Hindu", "Caste:- Xyz", "Gotra:- Abc",
                "Family Details", "Father Name:- Ramesh", "Other Details", "Contact:- 1234567890"), rows);
    }

    @Test
    public void styleChoicesRedrawTheCard() throws Exception {
        MakeBioDataActivity screen = open(storeWithPhoto());
        Fixtures.pick(screen, R.id.RRActionFontChange, 15, 4);
        assertEquals(ResourcesCompat.getFont(context, R.font.signika_negative), firstLabel(screen).getTypeface());

        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        // The chosen colour goes both to the label text and to the photo's outline.
        assertEquals(Color.parseColor("#F44336"), firstLabel(screen).getCurrentTextColor());
        assertEquals(Color.parseColor("#F44336"), screen.photoImage.getStrokeColor().getDefaultColor());

        // The image picks here are, in order: hidden, square corners, 25 px corners, and back to
        // the screen's own shapeModel.
        Fixtures.pick(screen, R.id.RRActionImage, 4, 0);
        assertEquals(View.GONE, screen.photoImage.getVisibility());
        Fixtures.pick(screen, R.id.RRActionImage, 4, 2);
        assertEquals(View.VISIBLE, screen.photoImage.getVisibility());
        assertEquals(0f, corner(screen), 0f);
        Fixtures.pick(screen, R.id.RRActionImage, 4, 3);
        assertEquals(25f, corner(screen), 0f);
        Fixtures.pick(screen, R.id.RRActionImage, 4, 1);
        assertEquals(screen.shapeModel, screen.photoImage.getShapeAppearanceModel());

        // The starting width comes from layout, so it needs the card laid out by open(). The size
        // pick must add 45 to both the width and the height params.
        int side = screen.photoImage.getWidth();
        assertTrue(side > 0);
        Fixtures.pick(screen, R.id.RRActionImageSizeChange, 10, 4);
        assertEquals(side + 45, screen.photoImage.getLayoutParams().width);
        assertEquals(side + 45, screen.photoImage.getLayoutParams().height);
    }

    @Test
    public void exportAsPdfWritesCardAndAttachmentPagesAndOpensTheFileScreen() throws Exception {
        long id = storeWithPhoto();
        // A 300x600 picture is attached as an extra page. Its 1:2 ratio is why the second page
        // comes out 1080x2160.
        File page = picture("page.png", 300, 600);
        BioDataDatabase.getInstance(context).getWritableDatabase().execSQL("INSERT INTO ImageAttachment (biodata_id, name, image, crop_image, frame, color) VALUES (?, ?, ?, ?, 0, 0)",
                new Object[]{id, "Page", page.getPath(), page.getPath()});
        MakeBioDataActivity screen = open(id);
        // The card's laid-out size determines the first page's height and the thumbnail's width.
        View card = screen.binding.contentBinding.cardView;
        screen.findViewById(R.id.btnDownload).performClick();
        Intent preview = Fixtures.awaitStartedScreen(screen);

        File pdf = new File(Fixtures.STORAGE, "Download/Biodata/Biodata_1.pdf");
        assertEquals(PreviewBioDataActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), preview.getStringExtra("file_path"));
        assertEquals("pdf", preview.getStringExtra("file_type"));
        Bitmap thumb = BitmapFactory.decodeFile(preview.getStringExtra("thumb"));
        // The thumbnail is rendered at twice the card's width.
        assertEquals(card.getWidth() * 2, thumb.getWidth());

        // ISO-8859-1 maps every byte to one char, so the binary JPEG streams cannot break decoding
        // and the PDF keywords stay searchable.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text.trim().endsWith("%%EOF"));
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)\\s*\\]").matcher(text);
        List<String> pages = new ArrayList<>();
        while (box.find()) {
            pages.add(box.group(1) + "x" + box.group(2));
        }
        // Pages are 1080 wide, with the height scaled in proportion: a 540x800 card gives
        // 1080x1600. The (int) cast drops the fraction.
        assertEquals(Arrays.asList("1080x" + (int) (card.getHeight() * (1080.0 / card.getWidth())), "1080x2160"), pages);
        // The negative lookahead keeps /Type /Pages from matching, so exactly two page objects
        // must exist.
        assertEquals(2, count(text, "/Type\\s*/Page(?![a-zA-Z])"));

        PreviewBioDataActivity shown = Robolectric.buildActivity(PreviewBioDataActivity.class, preview).setup().get();
        // The file screen shows the bare file name and a storage label rather than the absolute
        // path.
        assertEquals("Biodata_1.pdf", shown.fileNameView.getText().toString());
        assertEquals("Internal Storage/Download/Biodata", shown.storagePathView.getText().toString());
    }

    @Test
    public void exportAsImageWritesTheJpegUnderTheNextFreeNumber() throws Exception {
        MakeBioDataActivity screen = open(Fixtures.storeBiodata("Asha", "Name", "Asha"));
        new File(Fixtures.STORAGE, "Pictures/Biodata").mkdirs();
        // An empty Biodata_1.jpg already takes the first number, so the export must choose 2.
        new File(Fixtures.STORAGE, "Pictures/Biodata/Biodata_1.jpg").createNewFile();
        screen.findViewById(R.id.btnShare).performClick();
        Intent preview = Fixtures.awaitStartedScreen(screen);

        File jpg = new File(Fixtures.STORAGE, "Pictures/Biodata/Biodata_2.jpg");
        assertEquals(jpg.getAbsolutePath(), preview.getStringExtra("file_path"));
        assertEquals(jpg.getAbsolutePath(), preview.getStringExtra("thumb"));
        assertEquals("image", preview.getStringExtra("file_type"));
        assertEquals(2, context.getSharedPreferences("SessionManager", Context.MODE_PRIVATE).getInt("TotalCreateBiodata", 0));
        byte[] bytes = Files.readAllBytes(jpg.toPath());
        // FF D8 is the JPEG start-of-image marker, so the bytes written really are JPEG.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
        assertEquals(screen.binding.contentBinding.cardView.getWidth() * 2, BitmapFactory.decodeFile(jpg.getPath()).getWidth());
    }

    /** A plain file named Biodata where the export folders belong: the write fails, so no file screen opens. */
    @Test
    public void exportThatCannotBeWrittenSaysSoAndOpensNoFileScreen() throws Exception {
        MakeBioDataActivity screen = open(Fixtures.storeBiodata("Asha", "Name", "Asha"));
        Fixtures.clearSaved();
        File[] folders = {new File(Fixtures.STORAGE, "Download/Biodata"), new File(Fixtures.STORAGE, "Pictures/Biodata")};
        try {
            for (File folder : folders) {
                // Replacing each folder with a plain file of the same name makes creating the
                // export file under it fail.
                folder.delete();
                folder.createNewFile();
            }
            for (int button : new int[]{R.id.btnDownload, R.id.btnShare}) {
                ShadowToast.reset();
                screen.findViewById(button).performClick();
                // Polls up to 200 times, about ten seconds of real sleep plus idling, until either
                // a toast or a started screen appears. peek leaves the intent queued, so
                // getNextStartedActivity below still sees it.
                for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null && shadowOf(screen).peekNextStartedActivity() == null; i++) {
                    Fixtures.idle(1);
                    Thread.sleep(50);
                }
                assertNull(shadowOf(screen).getNextStartedActivity());
                assertEquals("Unable to save the biodata", ShadowToast.getTextOfLatestToast());
                // The latest dialog must not be left showing after the failure.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            // Runs even when an assertion fails, so the export folders are real directories again
            // for later tests.
            for (File folder : folders) {
                folder.delete();
                folder.mkdirs();
            }
        }
    }

    /** Below API 29 the export needs WRITE_EXTERNAL_STORAGE: denied, it asks and writes nothing. */
    @Test
    public void exportWaitsForTheStoragePermission() throws Exception {
        MakeBioDataActivity screen = open(Fixtures.storeBiodata("Asha", "Name", "Asha"));
        shadowOf(screen.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 28 only around the clicks and restored in finally, so the rest of
        // the run sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            screen.findViewById(R.id.btnDownload).performClick();
            screen.findViewById(R.id.btnShare).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Fixtures.idle(1);
        // With the permission denied, neither export shows a dialog; the clicks ask for
        // WRITE_EXTERNAL_STORAGE instead.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every started intent; each must be a permission request, so no file screen was
        // opened.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
        assertFalse(new File(Fixtures.STORAGE, "Download/Biodata/Biodata_1.pdf").exists());
        assertFalse(new File(Fixtures.STORAGE, "Pictures/Biodata/Biodata_1.jpg").exists());

        // Once the permission is granted, the same path at API 28 goes through to the image
        // export.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            screen.findViewById(R.id.btnShare).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("image", Fixtures.awaitStartedScreen(screen).getStringExtra("file_type"));
    }

    /** Coming back from the editor redraws the card: a photo added there shows in the shape chosen before, deleted pages take their list away. */
    @Test
    public void returnFromTheEditorShowsTheAddedPhotoAndHidesAnEmptyPageList() throws Exception {
        long id = Fixtures.storeBiodata("Asha", "Name", "Asha");
        long page = Fixtures.storePage(id, picture("page.png", 30, 60).getPath());
        Intent intent = new Intent(context, MakeBioDataActivity.class).putExtra("ID", id)
                .putExtra("model_template", TemplatesActivity.createTemplate(101, R.drawable.thumb_101, R.drawable.one, "#040404"));
        // The controller is kept so the test can pause and resume the screen, which redraws the
        // card.
        ActivityController<MakeBioDataActivity> controller = Robolectric.buildActivity(MakeBioDataActivity.class, intent).setup();
        MakeBioDataActivity screen = controller.get();
        Fixtures.pick(screen, R.id.RRActionFontChange, 15, 4);
        // The row has no photo yet, so the photo is hidden, while its one attached page makes the
        // page list visible.
        assertEquals(View.GONE, screen.photoImage.getVisibility());
        View pages = screen.binding.contentBinding.contentLayoutBinding.containerLayout;
        assertEquals(View.VISIBLE, pages.getVisibility());

        // performIdentifierAction returns true only if the edit item exists and its action was
        // handled.
        assertTrue(screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0));
        SQLiteDatabase db = BioDataDatabase.getInstance(context).getWritableDatabase();
        // While the editor is open, the row gains a photo and loses its only page.
        db.execSQL("UPDATE BioDataTable SET image = ? WHERE id = ?", new Object[]{picture("photo.png", 200, 200).getPath(), id});
        db.delete("ImageAttachment", "id = ?", new String[]{String.valueOf(page)});
        // Pausing and resuming must redraw the card with both changes: the photo appears and the
        // emptied page list hides.
        controller.pause().resume();
        Fixtures.idle(1);
        assertEquals(View.VISIBLE, screen.photoImage.getVisibility());
        assertEquals(View.GONE, pages.getVisibility());
    }

    private MakeBioDataActivity open(long id) {
        // The row id and template 101, with its thumbnail, background drawable and text colour,
        // travel as extras; every test in this class opens this template.
        Intent intent = new Intent(context, MakeBioDataActivity.class).putExtra("ID", id)
                .putExtra("model_template", TemplatesActivity.createTemplate(101, R.drawable.thumb_101, R.drawable.one, "#040404"));
        MakeBioDataActivity screen = Robolectric.buildActivity(MakeBioDataActivity.class, intent).setup().get();
        Fixtures.idle(1);
        return screen;
    }

    private long storeWithPhoto() throws Exception {
        // The photo path is set afterwards with SQL, so the card has an image to show.
        long id = Fixtures.storeBiodata("Asha", "Name", "Asha", "Birth Date", "1 Jan 2000", "Height", "5 ft 4 in",
                "Education", "B.Sc.", "Occupation", "Teacher", "Religion", "Hindu", "Caste", "Xyz", "Gotra", "Abc");
        BioDataDatabase.getInstance(context).getWritableDatabase().execSQL("UPDATE BioDataTable SET image = ? WHERE id = ?",
                new Object[]{picture("photo.png", 200, 200).getPath(), id});
        return id;
    }

    private static File picture(String name, int width, int height) throws Exception {
        // Written under Fixtures.STORAGE, so the app can read the picture back by its path.
        File file = new File(Fixtures.STORAGE, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 90, 160));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Headings as their text, label rows as "label:- value". */
    private static List<String> rows(LinearLayout column) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            View row = column.getChildAt(i);
            StringBuilder text = new StringBuilder();
            if (row instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) row).getChildCount(); j++) {
                    // A row's children are joined without a separator, so any ":-" in the result
                    // comes from the views' own text.
                    text.append(((TextView) ((ViewGroup) row).getChildAt(j)).getText());
                }
            } else {
                text.append(((TextView) row).getText());
            }
            rows.add(text.toString().trim());
        }
        return rows;
    }

    private static TextView firstLabel(MakeBioDataActivity screen) {
        // Child 0 of a column is its heading, so child 1 is the first field row and its child 0
        // the label. The left column is used unless it holds at most its heading.
        LinearLayout column = screen.leftColumn.getChildCount() > 1 ? screen.leftColumn : screen.rightColumn;
        return (TextView) ((ViewGroup) column.getChildAt(1)).getChildAt(0);
    }

    private static float corner(MakeBioDataActivity screen) {
        // Corner sizes can be relative, so they are resolved against a 100x100 box, and 25 means
        // 25 px there.
        return screen.photoImage.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF(0, 0, 100, 100));
    }

    private static int count(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        int count = 0;
        // Counts non-overlapping matches from the start of the text.
        while (matcher.find()) {
            count++;
        }
        return count;
    }
}
