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
    static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "biodata-test-storage");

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
}
