/*
 * Drives an immediate in-app update for HomeActivity through Play Core. As an OnSuccessListener it
 * receives the AppUpdateInfo. When an update is available and the immediate type is allowed, it
 * starts the flow with the activity's updateManager and activityResultLauncher. As an
 * ActivityResultCallback it receives the flow's outcome and only logs it. Exceptions while
 * starting the flow are caught and logged, so the activity keeps running without updating.
 */
package app.core;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.dordaren.biodatamaker.HomeActivity;

public final class HomeUpdateListener implements ActivityResultCallback<ActivityResult>, OnSuccessListener<AppUpdateInfo> {
    /**
     * Source of updateManager and activityResultLauncher, which are read only when a launch is
     * attempted.
     */
    public final HomeActivity activity;

    public HomeUpdateListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult updateResult) {
        // Receives the result that the launcher registered on the activity delivers after the
        // update flow returns.
        int resultCode = updateResult.getResultCode();
        // Only RESULT_OK is logged as success. Every other code is logged as failed or
        // canceled.
        if (resultCode == android.app.Activity.RESULT_OK) {
            Log.d("BaseUpdateActivity", "Update flow completed successfully");
        } else {
            Log.d("BaseUpdateActivity", "Update flow failed or canceled");
        }
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        HomeActivity homeActivity = this.activity;
        // The raw availability code is logged before any check, which helps trace why no flow
        // started.
        Log.d("BaseUpdateActivity", "updateAvailability: " + updateInfo.updateAvailability());
        int availability = updateInfo.updateAvailability();
        // Only UPDATE_AVAILABLE leads to a launch attempt.
        if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
            // The launch below uses the same IMMEDIATE options as this check.
            if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                Log.d("BaseUpdateActivity", "updateAvailability: ");
                // A failed start is logged and swallowed; nothing retries the update.
                try {
                    AppUpdateManager updateManager = homeActivity.updateManager;
                    AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                    // The flow starts at most once per AppUpdateInfo, through the activity's
                    // IntentSender launcher.
                    updateManager.startUpdateFlowForResult(updateInfo, homeActivity.activityResultLauncher, options);
                } catch (Exception e) {
                    Log.d("BaseUpdateActivity", "error: " + e.getMessage());
                }
            }
        }
    }
}
