package shared;

import android.window.OnBackInvokedCallback;

import com.dordaren.biodatamaker.subsc.PremiumActivity;

/**
 * PremiumActivity's back callback from API 33 on (kind 2): back goes to the screen's back hook.
 */
public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final int kind;
    public final PremiumActivity activity;

    public BackInvokedHandler(int kind, PremiumActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBackInvoked() {
        activity.onBackAction();
    }
}
