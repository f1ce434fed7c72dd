package app.core;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Copies the content of an incoming Uri into a file in the external cache folder (which the
 * incoming-file screens empty on start), off the main thread, then hands the file's path to
 * callback on the main thread: null when the Uri is missing or cannot be read.
 */
public final class UriResolver {

    /** Receives the copied file's path, or null. ResolveCallback and ImageResolveCallback. */
    public interface Callback {
        void onResolved(String filePath);
    }

    public UriResolver(Activity activity, Uri uri, Callback callback) {
        Context context = activity.getApplicationContext();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            String filePath = copy(context, uri);
            mainHandler.post(() -> callback.onResolved(filePath));
        });
        executor.shutdown();
    }

    private static String copy(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        File folder = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Only the name is kept from what the sender says, so the copy stays inside the folder.
        File file = new File(folder, new File(displayName(context, uri)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    /** The sender's name for the content, else the Uri's last segment, else a time-stamped name. */
    private static String displayName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file_" + System.currentTimeMillis();
        }
        return name;
    }
}
