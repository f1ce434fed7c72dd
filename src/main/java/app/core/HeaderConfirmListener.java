package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dordaren.biodatamaker.BioDataManageActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Save of the "Change Profile Name" (kind 0) and "Change Header" (kind 1) dialogs: an empty text
 * is refused with an error; otherwise it replaces the target's text.
 */
public final class HeaderConfirmListener implements View.OnClickListener {
    public final BioDataManageActivity activity;
    public final TextInputEditText input;
    public final TextView target;
    public final AlertDialog dialog;
    public final TextInputLayout inputLayout;
    public final int kind;

    public HeaderConfirmListener(BioDataManageActivity activity, TextInputEditText input, TextView target, AlertDialog dialog, TextInputLayout inputLayout, int kind) {
        this.activity = activity;
        this.input = input;
        this.target = target;
        this.dialog = dialog;
        this.inputLayout = inputLayout;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = input.getText() == null ? "" : input.getText().toString().trim();
        if (text.isEmpty()) {
            inputLayout.setError(kind == 0 ? "Please enter profile name" : "Please enter header name");
            return;
        }
        target.setText(text);
        // A main header set here replaces the "empty header" hint of a biodata saved without one.
        if (kind == 1 && target == activity.mainHeader) {
            activity.binding.content.emptyHint.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
