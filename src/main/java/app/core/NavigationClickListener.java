/*
 * Sends every tap to the activity's back handling. kind is stored but not read here, so each
 * screen gets the same behaviour.
 */
package app.core;

import android.app.Activity;
import android.view.View;

/** Toolbar navigation (R8-merged, kind = which screen): the screen's back. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
