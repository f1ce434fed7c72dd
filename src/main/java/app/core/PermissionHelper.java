package app.core;

import android.app.Activity;

public abstract class PermissionHelper {
    /**
     * Checks if you should show rationale or not.
     *
     * @param activity   Activity object.
     * @param permission Permission name.
     * @return show rationale or not.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Delegates to the platform, which returns false when no explanation should be shown,
        // including after a permanent denial.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
