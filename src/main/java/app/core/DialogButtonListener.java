package app.core;

import android.content.DialogInterface;

import com.dordaren.biodatamaker.BioDataManageActivity;

/**
 * Yes (0) / No (1) of the create/edit screen's "Save changes?" prompt: Yes saves and then leaves
 * (when the save passes its checks), No drops the changes and leaves.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final BioDataManageActivity activity;
    public final int kind;

    public DialogButtonListener(BioDataManageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.finishOnSave = Boolean.FALSE;
            activity.saveBiodata();
        } else {
            BioDataManageActivity.hasUnsavedChanges = Boolean.FALSE;
            activity.finish();
        }
    }
}
