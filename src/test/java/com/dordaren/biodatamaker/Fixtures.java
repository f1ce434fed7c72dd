package com.dordaren.biodatamaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dordaren.biodatamaker.support.SupportUtils;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import app.core.BioDataDatabase;
import app.core.BioDataRow;

/** Shared test setup: one storage folder for the run, a fresh database and the app's static flags cleared. */
final class Fixtures {

    /** One folder for the whole run: FileProvider caches its roots statically. */
    static final File STORAGE = new File("target/test-storage").getAbsoluteFile();

    private Fixtures() {
    }

    /** Call from each test's @Before. */
    static void reset() throws Exception {
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        Field instance = BioDataDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SupportUtils.isPremium = false;
        SupportUtils.isOffline = false;
        SupportUtils.loadFailed = false;
        BioDataManageActivity.hasUnsavedChanges = false;
        ImagePreviewActivity.changed = false;
        SelectFrameActivity.hasChanges = false;
        SelectFrameActivity.hasFrame = false;
    }

    /** Stores a biodata as the create screen saves it and returns its row id. */
    static long storeBiodata(String name, String... personal) {
        BioDataRow[] rows = new BioDataRow[personal.length / 2 + 1];
        rows[0] = new BioDataRow("Personal Details", "", "H");
        for (int i = 0; i + 1 < personal.length; i += 2) {
            rows[i / 2 + 1] = new BioDataRow(personal[i], personal[i + 1], "D");
        }
        ContentValues values = new ContentValues();
        values.put("pd", new Gson().toJson(Arrays.asList(rows)));
        values.put("bd", new Gson().toJson(Arrays.asList(new BioDataRow("Family Details", "", "H"), new BioDataRow("Father Name", "Ramesh", "D"))));
        values.put("other", new Gson().toJson(Arrays.asList(new BioDataRow("Other Details", "", "H"), new BioDataRow("Contact", "1234567890", "D"))));
        values.put("image", "");
        values.put("image_one", "");
        values.put("profile_name", name);
        values.put("center_header", "Shree Ganeshay Namah");
        return BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getWritableDatabase()
                .insert("BioDataTable", null, values);
    }

    /** Runs the main looper for the given time. */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the manifest's launcher activity with the launcher intent and runs it past the splash wait (8 s). */
    static android.app.Activity launch() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(
                Class.forName(name).asSubclass(android.app.Activity.class), intent).setup().get();
        idle(8);
        return screen;
    }

    /** A one-page PDF, as bytes. */
    static final byte[] PDF = ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);

    /** A small real JPEG (needs @GraphicsMode(NATIVE)). */
    static byte[] jpeg() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.rgb(142, 27, 58));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Writes bytes to a file under STORAGE (e.g. "Download/Biodata/a.pdf"), making its folder. */
    static File place(String relativePath, byte[] bytes) throws java.io.IOException {
        File file = new File(STORAGE, relativePath);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), bytes);
        return file;
    }

    /** Empties the folders the app saves exports in (Download/Biodata, Pictures/Biodata). */
    static void clearSaved() {
        for (String folder : new String[]{"Download/Biodata", "Pictures/Biodata"}) {
            File[] files = new File(STORAGE, folder).listFiles();
            for (File file : files == null ? new File[0] : files) {
                file.delete();
            }
        }
    }

    /** Writes a solid-colour 300x400 PNG (made with ImageIO, so any graphics mode can read it). */
    static File imageFile(String name, int argb) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(argb));
        g.fillRect(0, 0, 300, 400);
        g.dispose();
        File file = new File(STORAGE, name);
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }

    /** Stores an attachment page of a biodata as the create screen saves it and returns its row id. */
    static long storePage(long biodataId, String image) {
        ContentValues values = new ContentValues();
        values.put("biodata_id", biodataId);
        values.put("name", "");
        values.put("image", image);
        values.put("crop_image", image);
        values.put("frame", 0);
        values.put("color", 0);
        return BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getWritableDatabase()
                .insert("ImageAttachment", null, values);
    }
    /** Opens a picker, checks its number of choices and taps one; the picker closes. */
    static void pick(android.app.Activity screen, int button, int choices, int position) {
        screen.findViewById(button).performClick();
        idle(1);
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.recyclerView);
        org.junit.Assert.assertEquals(choices, list.getAdapter().getItemCount());
        list.scrollToPosition(position);
        idle(1);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1);
        org.junit.Assert.assertFalse(picker.isShowing());
    }

    /** Runs the export's worker and the main looper until the screen starts another one. */
    static android.content.Intent awaitStartedScreen(android.app.Activity screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(1);
            android.content.Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    /** Share writes the card, at twice its size, as Pictures/Biodata/Biodata_n.jpg and opens the exported-file screen on it. */
    static void assertSharesCardAsJpeg(android.app.Activity screen, android.view.View card) throws Exception {
        screen.findViewById(R.id.btnShare).performClick();
        android.content.Intent preview = awaitStartedScreen(screen);
        org.junit.Assert.assertEquals(PreviewBioDataActivity.class.getName(), preview.getComponent().getClassName());
        org.junit.Assert.assertEquals("image", preview.getStringExtra("file_type"));
        File jpg = new File(preview.getStringExtra("file_path"));
        org.junit.Assert.assertEquals(new File(STORAGE, "Pictures/Biodata").getAbsolutePath(), jpg.getParent());
        org.junit.Assert.assertTrue(jpg.getName(), jpg.getName().matches("Biodata_\\d+\\.jpg"));
        byte[] bytes = java.nio.file.Files.readAllBytes(jpg.toPath());
        org.junit.Assert.assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
        org.junit.Assert.assertTrue(card.getWidth() > 0);
        org.junit.Assert.assertEquals(card.getWidth() * 2, android.graphics.BitmapFactory.decodeFile(jpg.getPath()).getWidth());
    }
}
