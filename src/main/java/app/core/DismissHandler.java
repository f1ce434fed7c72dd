package app.core;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The "unable to open" dialog's dismiss listener on the incoming-file screens: the screen closes.
 * Kind 1 is IntermediateActivity, kind 2 IntermediateImageActivity.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Activity activity;

    public DismissHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
