package app.core;

import android.content.DialogInterface;

/**
 * R8-merged dialog lambdas (kind = which one): as a button listener it dismisses the dialog, as a
 * dismiss listener it has nothing left to do.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
