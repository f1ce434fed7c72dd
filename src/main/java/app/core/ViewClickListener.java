package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dordaren.biodatamaker.BioDataManageActivity;
import com.dordaren.biodatamaker.HomeActivity;

/**
 * Home's buttons (kind): 0 the fab and 2 the empty state's "create" button open a new biodata in
 * BioDataManageActivity (no extras); 1 the empty state's other button adds the sample biodata.
 */
public class ViewClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public ViewClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            new DeleteConfirmListener(1, activity).onClick(null, DialogInterface.BUTTON_POSITIVE);
            return;
        }
        activity.startActivity(new Intent(activity, BioDataManageActivity.class));
    }
}
