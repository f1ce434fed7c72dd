package app.core;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's cancel button: a click dismisses the dialog. Kind 0 is the saved-files rename dialog
 * (ActionClickListener mode 1), kind 1 the exported-file rename dialog (PreviewBioDataActivity).
 */
public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
