package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import com.dordaren.biodatamaker.ImagePreviewActivity;
import com.dordaren.biodatamaker.SelectFrameActivity;

/**
 * Yes (0) / No (1) of the "Save Changes?" prompt of ImagePreviewActivity and SelectFrameActivity:
 * Yes saves as the Save menu does, No drops the changes and leaves.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity instanceof ImagePreviewActivity) {
            if (kind == 0) {
                ((ImagePreviewActivity) activity).saveAndFinish();
            } else {
                ImagePreviewActivity.changed = false;
                activity.finish();
            }
        } else {
            if (kind == 0) {
                ((SelectFrameActivity) activity).save();
            } else {
                SelectFrameActivity.hasChanges = false;
                activity.finish();
            }
        }
    }
}
