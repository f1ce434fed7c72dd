package app.core;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The frame picker sheet of SelectFrameActivity (dialog_frame); a picked frame goes to listener. */
public final class FrameBottomSheetDialog extends BottomSheetDialog {
    public FrameDialogBinding binding;
    public ActionDispatcher listener;

    public FrameBottomSheetDialog(Context context) {
        super(context);
    }
}
