package shared;

import androidx.activity.OnBackPressedCallback;

import com.dordaren.biodatamaker.subsc.PremiumActivity;

/**
 * PremiumActivity's back callback below API 33 (kind 2): back goes to the screen's back hook.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final PremiumActivity activity;
    public final int kind;

    public BackPressedHandler(PremiumActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onBackAction();
    }
}
