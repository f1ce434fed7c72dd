package app.core;

import com.dordaren.biodatamaker.IntermediateActivity;
import com.dordaren.biodatamaker.IntermediateImageActivity;

/**
 * The UriResolver callback of the hand-off screens; kind picks the screen. Kind 15:
 * IntermediateActivity, kind 16: IntermediateImageActivity. The copied file becomes filePath and
 * the ad wait (AdTimeoutTimer kind 0 or 1) starts; with nothing readable, openFile shows "unable
 * to open".
 */
public final class ResolveCallback implements UriResolver.Callback {
    public final int kind;
    public final BaseActivity activity;

    public ResolveCallback(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResolved(String filePath) {
        if (kind == 16) {
            IntermediateImageActivity screen = (IntermediateImageActivity) activity;
            if (filePath == null) {
                screen.mimeType = "";
                screen.openFile();
                return;
            }
            screen.filePath = filePath;
            screen.countDownTimer = new AdTimeoutTimer(screen, AppConfig.timeoutMillis, 1);
            screen.countDownTimer.start();
            return;
        }
        IntermediateActivity screen = (IntermediateActivity) activity;
        if (filePath == null) {
            screen.mimeType = "";
            screen.openFile();
            return;
        }
        screen.filePath = filePath;
        screen.countDownTimer = new AdTimeoutTimer(screen, AppConfig.timeoutMillis, 0);
        screen.countDownTimer.start();
    }
}
