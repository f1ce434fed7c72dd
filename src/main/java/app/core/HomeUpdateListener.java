package app.core;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.dordaren.biodatamaker.HomeActivity;

/**
 * Handles update-check results for HomeActivity. It logs the flow outcome and launches the update
 * flow when one is offered.
 */
public final class HomeUpdateListener implements UpdateResultCallback, OnSuccessListener {
    public final HomeActivity activity;

    public HomeUpdateListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onResult(Object obj) {
        UpdateResult updateResult = (UpdateResult) obj;
        int i = HomeActivity.defaultValue;
        this.activity.getClass();
        int i2 = updateResult.resultCode;
        // Only result code 551 is logged as success. Every other code is logged as failed or
        // canceled.
        if (i2 == 551) {
            Log.d("BaseUpdateActivity", "Update flow completed successfully");
        } else {
            Log.d("BaseUpdateActivity", "Update flow failed or canceled");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        int i = HomeActivity.defaultValue;
        HomeActivity homeActivity = this.activity;
        homeActivity.getClass();
        Log.d("BaseUpdateActivity", "updateAvailability: " + updateInfo.updateAvailability);
        int i2 = updateInfo.updateAvailability;
        // Only updateAvailability 2 leads to a launch attempt.
        if (i2 == 2) {
            // Both required option flags are always set, so this check never throws
            byte b = (byte) ((byte) (0 | 1) | 2);
            if (b != 3) {
                StringBuilder sb = new StringBuilder();
                if ((1 & b) == 0) {
                    sb.append(" appUpdateType");
                }
                if ((b & 2) == 0) {
                    sb.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
            // The launch below rebuilds UpdateOptions(1), and it must stay the same as this check.
            if (updateInfo.getUpdateIntent(new UpdateOptions(1)) != null) {
                Log.d("BaseUpdateActivity", "updateAvailability: ");
                try {
                    UpdateManager updateManager = homeActivity.updateManager;
                    LauncherHolder launcherHolder = homeActivity.resultCallback;
                    // Same fixed flags as the earlier check, so this check cannot throw either.
                    byte b2 = (byte) ((byte) (0 | 1) | 2);
                    if (b2 != 3) {
                        StringBuilder sb3 = new StringBuilder();
                        if ((1 & b2) == 0) {
                            sb3.append(" appUpdateType");
                        }
                        if ((b2 & 2) == 0) {
                            sb3.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb3.toString()));
                    }
                    UpdateOptions options = new UpdateOptions(1);
                    updateManager.getClass();
                    // flowStarted limits the launch to once per UpdateInfo. With a null launcher
                    // nothing happens.
                    if (launcherHolder != null && updateInfo.getUpdateIntent(options) != null && !updateInfo.flowStarted) {
                        updateInfo.flowStarted = true;
                        IntentSender intentSender = updateInfo.getUpdateIntent(options).getIntentSender();
                        NullChecks.checkNotNull(intentSender, "intentSender");
                        UpdateIntentRequest request = new UpdateIntentRequest(intentSender, null, 0, 0);
                        launcherHolder.host.launcher.launch(request);
                    }
                } catch (Exception e) {
                    Log.d("BaseUpdateActivity", "error: " + e.getMessage());
                }
            }
        }
    }
}
