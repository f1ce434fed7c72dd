/*
 * Logs each install-state change of an in-app update under the tag "BaseUpdateActivity" and takes
 * no other action.
 */
package app.core;

import android.util.Log;

import com.dordaren.biodatamaker.HomeActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Install-state listener HomeActivity registers with its update manager; it logs each state. */
public class UpdateStateListener implements InstallStateUpdatedListener {
    /**
     * Kept, but not read by onStateUpdate.
     */
    public final HomeActivity activity;

    public UpdateStateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Only the numeric install status is logged; download progress and error codes are not.
        Log.d("BaseUpdateActivity", "installStatus: " + state.installStatus());
    }
}
