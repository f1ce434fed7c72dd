package app.core;

import com.dordaren.biodatamaker.IntermediateActivity;

/**
 * Kind 15: IntermediateActivity's UriResolver callback. The copied file becomes filePath and the
 * ad wait (AdTimeoutTimer kind 0) starts; with nothing readable, openFile shows "unable to open".
 */
public final class ResolveCallback implements UriResolver.Callback {
    public final int kind;
    public final IntermediateActivity activity;

    public ResolveCallback(int kind, IntermediateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResolved(String filePath) {
        if (filePath == null) {
            activity.mimeType = "";
            activity.openFile();
            return;
        }
        activity.filePath = filePath;
        activity.countDownTimer = new AdTimeoutTimer(activity, AppConfig.timeoutMillis, 0);
        activity.countDownTimer.start();
    }
}
