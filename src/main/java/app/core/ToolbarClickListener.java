/*
 * Routes SelectFrameActivity's clicks by kind: show one of its two dialogs, or go back. Both
 * dialogs are read from the activity at click time, so they must be set before any click arrives.
 */
package app.core;

import android.view.View;

import com.dordaren.biodatamaker.SelectFrameActivity;

/** SelectFrameActivity's clicks: 0 opens the frame picker, 1 the colour picker, 2 is the toolbar back arrow. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final SelectFrameActivity activity;
    public final int kind;

    public ToolbarClickListener(SelectFrameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.frameDialog.show();
                break;
            case 1:
                activity.colorDialog.show();
                break;
            // Every kind other than 0 and 1 goes back, not just kind 2.
            default:
                activity.onBackPressed();
                break;
        }
    }
}
