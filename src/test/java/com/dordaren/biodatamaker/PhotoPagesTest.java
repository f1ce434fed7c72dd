/*
 * Robolectric tests for the photo and attachment pages across the biodata editor, the image
 * preview, the frame picker and the template screen. They check views, result intents and the rows
 * written to BioDataTable and ImageAttachment. Helpers run the flow in order: storeFullBiodata
 * seeds a row, pick answers the gallery intent the screen started, crop runs the real uCrop
 * activity and returns its result to the host, and column reads one stored value back. pick and
 * crop each take the next started-for-result intent, so they must be called in the order the
 * screen starts those intents.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.core.BioDataDatabase;
import app.core.BioDataModel;
import app.core.BioDataTemplate;

/** Photo and attachment pages: pick, crop, preview, frame and colour, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPagesTest {

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    /**
     * Seeds one biodata with every listed field filled and returns its row id. Tests pass that id
     * to BioDataManageTest.edit, as the ID extra, or to column.
     */
    static long storeFullBiodata() {
        return Fixtures.storeBiodata("Asha", "Name", "Asha", "Date of Birth", "01-01-1995", "Place of Birth", "Pune",
                "Religion", "Hindu", "Height", "5 ft", "Education", "MBA", "Occupation", "Engineer", "Gotra", "Kashyap");
    }

    /**
     * Polls up to 300 times, sleeping 20 ms of real time and then idling the main looper, which
     * caps the wait at about 6 s. The condition is checked before each round, so a condition that
     * is already true costs nothing. The final assertTrue fails the test if the wait ran out.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Answers the gallery pick the host started with request code {@code request}. */
    static void pick(Activity host, int request, File image) {
        // Takes the next started-for-result intent, so each screen action must start exactly one
        // pick before this is called.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(request, pick.requestCode);
        // Answers RESULT_OK with a file Uri, as if the user had chosen that image from the
        // gallery.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Runs the uCrop screen the host started (request 69), crops, and hands the result back; returns the crop. */
    static File crop(Activity host) throws InterruptedException {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, started.requestCode);
        // Builds the real uCrop screen from the intent the host started, so the crop file is
        // produced by the library itself.
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, started.intent).setup().get();
        ImageView cropView = ucrop.findViewById(R.id.image_view_crop);
        // uCrop loads the bitmap asynchronously, and cropping before the drawable exists would
        // have nothing to crop.
        waitFor(() -> cropView.getDrawable() != null);
        ucrop.onOptionsItemSelected(new RoboMenuItem(R.id.menu_crop));
        waitFor(ucrop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ucrop).getResultCode());
        Intent result = shadowOf(ucrop).getResultIntent();
        // The result is returned against the intent the host started, so the host sees request
        // code UCrop.REQUEST_CROP.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, result);
        Fixtures.idle(1);
        File cropped = new File(UCrop.getOutput(result).getPath());
        // A non-empty output file shows uCrop actually wrote the crop.
        assertTrue(cropped.length() > 0);
        return cropped;
    }

    /** JPEG colours are close, not exact. */
    static void assertNear(int expected, int actual) {
        // Sums the per-channel differences and ignores alpha. For example, expected C62828 (198,
        // 40, 40) against an actual (190, 45, 38) gives 8 + 5 + 2 = 15, which passes the limit of
        // 40. The failure message is the actual colour in hex.
        int diff = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), diff < 40);
    }

    static String column(String table, long id, String name) {
        try (Cursor c = BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getReadableDatabase()
                .rawQuery("SELECT " + name + " FROM " + table + " WHERE id = ?", new String[]{String.valueOf(id)})) {
            // Returns null when no row has that id, which is how the delete test proves a row is
            // gone.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void pickedPhotoIsCroppedPreviewedStoredAndRemoved() throws Exception {
        long id = storeFullBiodata();
        BioDataManageActivity activity = BioDataManageTest.start(BioDataManageTest.edit(id));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgaddpics).getVisibility());

        activity.findViewById(R.id.imgaddpics).performClick();
        // Request code 1 is the profile photo pick.
        pick(activity, 1, Fixtures.imageFile("photo.png", 0xFFC62828));
        File cropped = crop(activity);

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Both preview extras carry the same crop path, so both image slots start out as the new
        // photo.
        assertEquals(cropped.getPath(), preview.getStringExtra("imagePath"));
        assertEquals(cropped.getPath(), preview.getStringExtra("imagePath1"));
        // After a crop, the remove button replaces the add button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgremove_pic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imgaddpics).getVisibility());
        ImagePreviewActivity shown = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.imgOneAction).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.imgOneEmptyIcon).getVisibility());

        activity.findViewById(R.id.btnSave).performClick();
        // Saving writes the crop path to both photo columns of the biodata row.
        assertEquals(cropped.getPath(), column("BioDataTable", id, "image"));
        assertEquals(cropped.getPath(), column("BioDataTable", id, "image_one"));

        BioDataManageActivity again = BioDataManageTest.start(BioDataManageTest.edit(id));
        again.findViewById(R.id.imgremove_pic).performClick();
        // Removing clears both paths to empty strings, not null, and the next save stores those
        // empty strings.
        assertEquals("", again.imagePath);
        assertEquals("", again.croppedImagePath);
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgaddpics).getVisibility());
        again.findViewById(R.id.btnSave).performClick();
        assertEquals("", column("BioDataTable", id, "image"));
        assertEquals("", column("BioDataTable", id, "image_one"));
    }

    @Test
    public void imagePreviewSavesSlotsAndAsksOnlyAfterAnEdit() throws Exception {
        long id = storeFullBiodata();
        String one = Fixtures.imageFile("one.png", 0xFF6A1B9A).getPath();
        String two = Fixtures.imageFile("two.png", 0xFF00838F).getPath();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImagePreviewActivity.class)
                .putExtra("imagePath", one).putExtra("imagePath1", two).putExtra("ID", id);

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // Tapping slot one's action empties that slot and shows its empty icon.
        preview.findViewById(R.id.imgOneAction).performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.imgOneEmptyIcon).getVisibility());
        // Saving stores "" for the emptied slot and keeps slot two. It also returns both values
        // under the keys image and image1 with RESULT_OK.
        preview.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals("", column("BioDataTable", id, "image"));
        assertEquals(two, column("BioDataTable", id, "image_one"));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals("", shadowOf(preview).getResultIntent().getStringExtra("image"));
        assertEquals(two, shadowOf(preview).getResultIntent().getStringExtra("image1"));
        assertTrue(preview.isFinishing());

        // A fresh preview with no edits closes on Back without asking.
        ImagePreviewActivity unedited = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        unedited.onBackPressed();
        assertTrue(unedited.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        ImagePreviewActivity edited = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // After an edit, Back asks to save and keeps the screen open until the dialog is answered.
        edited.findViewById(R.id.imgTwoAction).performClick();
        edited.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("Save Changes?", ((TextView) ask.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(edited.isFinishing());
    }

    @Test
    public void addedPageIsCroppedFramedAndSavedBeforeTheAddButton() throws Exception {
        long id = storeFullBiodata();
        BioDataManageActivity activity = BioDataManageTest.start(BioDataManageTest.edit(id));
        RecyclerView pages = activity.findViewById(R.id.recycleViewAttachment);
        // Before any page is added, the list holds only the add tile.
        assertEquals(1, pages.getAdapter().getItemCount());

        // The add tile starts the gallery pick with request code 5, the same code the frame
        // screen's retake uses.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(activity, 5, Fixtures.imageFile("page.png", 0xFF1565C0));
        File cropped = crop(activity);

        Intent frameIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectFrameActivity.class.getName(), frameIntent.getComponent().getClassName());
        // Position -1 tells the frame screen that this is a new page rather than an existing one
        // at some index.
        assertEquals(-1, frameIntent.getIntExtra("position", 0));
        assertEquals(cropped.getPath(), ((BioDataModel) frameIntent.getSerializableExtra("model")).cropImage);
        SelectFrameActivity frame = Robolectric.buildActivity(SelectFrameActivity.class, frameIntent).setup().get();
        frame.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(frame.isFinishing());
        // The frame screen's result goes back to the editor, which inserts the page.
        shadowOf(activity).receiveResult(frameIntent, Activity.RESULT_OK, shadowOf(frame).getResultIntent());
        Fixtures.idle(1);

        assertEquals(2, pages.getAdapter().getItemCount());
        // The new page sits at index 0 and the empty string at index 1 stands for the add tile,
        // which stays last.
        assertEquals(cropped.getPath(), ((BioDataModel) activity.selectedTemplates.get(0)).image);
        assertEquals("", activity.selectedTemplates.get(1));
        activity.findViewById(R.id.btnSave).performClick();
        // The saved page is stored in ImageAttachment under the biodata's id.
        try (Cursor c = BioDataDatabase.getInstance(activity).getReadableDatabase()
                .rawQuery("SELECT image FROM ImageAttachment WHERE biodata_id = ?", new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            assertEquals(cropped.getPath(), c.getString(0));
        }
    }

    @Test
    public void frameAndColourWriteANewImageAndUpdateTheRow() throws Exception {
        long id = storeFullBiodata();
        File crop = Fixtures.imageFile("crop.png", 0xFF1565C0);
        long pageId = Fixtures.storePage(id, crop.getPath());
        BioDataModel model = new BioDataModel((int) pageId, 0, 0, crop.getPath(), crop.getPath());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectFrameActivity.class)
                .putExtra("position", 0).putExtra("model", model).putExtra("updateDatabase", true);
        SelectFrameActivity activity = Robolectric.buildActivity(SelectFrameActivity.class, intent).setup().get();

        // Retake only starts a gallery pick with request 5. The test leaves that pick unanswered.
        activity.findViewById(R.id.llRetake).performClick();
        ShadowActivity.IntentForResult retake = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, retake.intent.getAction());
        assertEquals(5, retake.requestCode);

        activity.findViewById(R.id.llFrame).performClick();
        Fixtures.idle(1);
        assertTrue(activity.frameDialog.isShowing());
        RecyclerView frames = activity.frameDialog.findViewById(R.id.listBottomFrames);
        // The frame dialog lists seven entries, and entry 1 is the one saved as frame_02 below.
        assertEquals(7, frames.getAdapter().getItemCount());
        frames.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.llColor).performClick();
        assertTrue(activity.colorDialog.isShowing());
        // The colour swatches are the GridLayout at the root of the dialog's content. Swatch 2 is
        // the colour asserted as #C62828 below, and picking a swatch closes the dialog.
        GridLayout swatches = (GridLayout) ((ViewGroup) activity.colorDialog.findViewById(android.R.id.content)).getChildAt(0);
        swatches.getChildAt(2).performClick();
        assertFalse(activity.colorDialog.isShowing());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // Saving renders the framed page off the main thread, so the test waits for the screen to
        // finish.
        waitFor(activity::isFinishing);

        BioDataModel saved = (BioDataModel) shadowOf(activity).getResultIntent().getSerializableExtra("model");
        assertEquals(R.drawable.frame_02, saved.frame);
        assertEquals(Color.parseColor("#C62828"), saved.color);
        File framed = new File(saved.image);
        // The framed page is a new framed_<digits>.jpg file whose bytes differ from the crop.
        assertTrue(framed.getName(), framed.getName().matches("framed_\\d+\\.jpg"));
        assertFalse(Arrays.equals(Files.readAllBytes(crop.toPath()), Files.readAllBytes(framed.toPath())));
        Bitmap page = BitmapFactory.decodeFile(framed.getPath());
        // A corner pixel carries the frame colour while the centre keeps the crop's colour, so the
        // crop is drawn inside a coloured border.
        assertNear(Color.parseColor("#C62828"), page.getPixel(2, 2));
        assertNear(Color.parseColor("#1565C0"), page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        assertEquals(saved.image, column("ImageAttachment", pageId, "image"));
        // column reads values as strings, so the frame resource id and the colour int are compared
        // through String.valueOf.
        assertEquals(String.valueOf(R.drawable.frame_02), column("ImageAttachment", pageId, "frame"));
        assertEquals(String.valueOf(Color.parseColor("#C62828")), column("ImageAttachment", pageId, "color"));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isChanged", false));
    }

    @Test
    public void templateScreenDeletesPageAfterConfirm() throws Exception {
        long id = storeFullBiodata();
        long pageId = Fixtures.storePage(id, Fixtures.imageFile("kept.png", 0xFFEF6C00).getPath());
        BioDataTemplate template = TemplatesActivity.createTemplate(101, R.drawable.thumb_101, R.drawable.one, "#040404");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MakeBioDataActivity.class)
                .putExtra("ID", id).putExtra("model_template", template);
        MakeBioDataActivity activity = Robolectric.buildActivity(MakeBioDataActivity.class, intent).setup().get();
        // Lets the screen load its stored pages into the list.
        Fixtures.idle(1);
        RecyclerView pages = activity.binding.contentBinding.contentLayoutBinding.recyclerView;
        assertEquals(1, pages.getAdapter().getItemCount());

        // The delete icon sits inside the page's list item and asks for confirmation first.
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAttachmentDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Confirm Delete", ((TextView) confirm.findViewById(R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle(1);

        // column returns null because the row was deleted, and the list empties with it.
        assertNull(column("ImageAttachment", pageId, "id"));
        assertEquals(0, pages.getAdapter().getItemCount());
    }
}
