package app.core;

import com.dordaren.biodatamaker.IntermediateImageActivity;

/**
 * Kind 16: IntermediateImageActivity's UriResolver callback. The copied file becomes filePath and
 * the ad wait (AdTimeoutTimer kind 1) starts; with nothing readable, openFile shows "unable to open".
 */
public final class ImageResolveCallback implements UriResolver.Callback {
    public final int kind;
    public final IntermediateImageActivity activity;

    public ImageResolveCallback(int kind, IntermediateImageActivity activity) {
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
        activity.countDownTimer = new AdTimeoutTimer(activity, AppConfig.timeoutMillis, 1);
        activity.countDownTimer.start();
    }
}
