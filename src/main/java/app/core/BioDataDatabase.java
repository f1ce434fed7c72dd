/*
 * Stores biodata records and their attached pages in SQLite through one shared helper. getBioData
 * reads a record by id, getItems reads its pages in insertion order, and saveTemplates rewrites
 * all of a record's pages at once. Pages are linked to their record only through the biodata_id
 * column.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's database: BioDataTable (one row per biodata) and ImageAttachment (the pages attached
 * to a biodata).
 */
public class BioDataDatabase extends SQLiteOpenHelper {
    /**
     * One helper per process, created lazily by getInstance.
     */
    private static BioDataDatabase instance;

    private BioDataDatabase(Context context) {
        // Opens the file BioData.db at schema version 1. onCreate runs only when that file does
        // not exist yet.
        super(context, "BioData.db", null, 1);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot create two helpers.
     */
    public static synchronized BioDataDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so a screen passed in is
            // not held for the life of the process.
            instance = new BioDataDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The section columns hold JSON text and the image columns hold file paths.
        db.execSQL("CREATE TABLE BioDataTable (id INTEGER PRIMARY KEY AUTOINCREMENT, pd TEXT, bd TEXT, other TEXT, image TEXT, image_one TEXT, profile_name TEXT, center_header TEXT)");
        db.execSQL("CREATE TABLE ImageAttachment (id INTEGER PRIMARY KEY AUTOINCREMENT, biodata_id INTEGER, name TEXT, image TEXT, crop_image TEXT, frame INTEGER, color INTEGER)");
    }

    /**
     * Nothing runs on upgrade, so raising the version alone leaves the existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The biodata with this id; an empty BioData when there is none. */
    public BioData getBioData(long id) {
        // When no row matches, this object is returned as it was built, with id 0 and empty
        // strings.
        BioData bioData = new BioData();
        // The id is bound as a query argument instead of being joined into the SQL text.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM BioDataTable WHERE id = ?", new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            bioData.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            // A NULL column gives null here, replacing the empty-string default.
            bioData.personalDetails = cursor.getString(cursor.getColumnIndexOrThrow("pd"));
            bioData.familyDetails = cursor.getString(cursor.getColumnIndexOrThrow("bd"));
            bioData.otherDetails = cursor.getString(cursor.getColumnIndexOrThrow("other"));
            bioData.imagePath = cursor.getString(cursor.getColumnIndexOrThrow("image"));
            bioData.imageOne = cursor.getString(cursor.getColumnIndexOrThrow("image_one"));
            bioData.profileName = cursor.getString(cursor.getColumnIndexOrThrow("profile_name"));
            bioData.centerHeader = cursor.getString(cursor.getColumnIndexOrThrow("center_header"));
        }
        cursor.close();
        return bioData;
    }

    /** The pages attached to a biodata, in the order they were saved. */
    public ArrayList<BioDataModel> getItems(long biodataId) {
        ArrayList<BioDataModel> items = new ArrayList<>();
        // Ordering by the autoincrement id returns the pages in the order saveTemplates inserted
        // them.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM ImageAttachment WHERE biodata_id = ? ORDER BY id", new String[]{String.valueOf(biodataId)});
        while (cursor.moveToNext()) {
            BioDataModel model = new BioDataModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("frame")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("color")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image")),
                    cursor.getString(cursor.getColumnIndexOrThrow("crop_image")));
            // The name is set after construction because the constructor does not take it;
            // defaultName stays "".
            model.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            items.add(model);
        }
        cursor.close();
        return items;
    }

    /**
     * Replaces the pages of biodata id with the BioDataModel entries of the list (the editor's
     * list also holds its "" add-button placeholder, which is not a page).
     */
    public void saveTemplates(String id, ArrayList list) {
        SQLiteDatabase db = getWritableDatabase();
        // Old rows are deleted before the list is inserted again, so afterwards the stored pages
        // match the list's models, each with a new id.
        db.delete("ImageAttachment", "biodata_id = ?", new String[]{id});
        for (Object item : list) {
            // Entries that are not models, such as the "" placeholder, are skipped: a list of two
            // models plus "" writes two rows.
            if (item instanceof BioDataModel) {
                BioDataModel model = (BioDataModel) item;
                ContentValues values = new ContentValues();
                // The id is passed as text into an INTEGER column, and SQLite's type affinity
                // stores numeric text as an integer.
                values.put("biodata_id", id);
                values.put("name", model.name);
                values.put("image", model.image);
                values.put("crop_image", model.cropImage);
                values.put("frame", model.frame);
                values.put("color", model.color);
                db.insert("ImageAttachment", null, values);
            }
        }
    }
}
