package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Storage-permission check before an export. */
public final class PermissionUtils {
    /**
     * True when the export may write: on API 29+ (scoped storage, no permission needed) or with
     * WRITE_EXTERNAL_STORAGE granted. Otherwise asks for the permission (request code 4, as
     * BioDataManageActivity's storage request) and returns false.
     */
    public static boolean hasPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
        return false;
    }
}
