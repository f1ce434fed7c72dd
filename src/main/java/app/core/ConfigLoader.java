package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Started by the incoming-file screens in onCreate. On the next turn of the main loop, once the
 * screen is up, it hands over to callback, which runs the ad step and then resolves the Uri.
 */
public final class ConfigLoader {

    /** Continues an incoming-file screen after start-up: IndexedHolder kind 13, TypedDelegateHolder kind 18. */
    public interface Callback {
        void showAdAndContinue();
    }

    public ConfigLoader(Activity activity, Callback callback) {
        new Handler(Looper.getMainLooper()).post(callback::showAdAndContinue);
    }
}
