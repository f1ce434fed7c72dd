/*
 * Checks the dialog's text and, when it is non-blank, appends one new empty row to the editor's
 * chosen section adapter and closes the dialog. The three adapters are read from the activity at
 * click time, so they must be set before ADD can be pressed.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dordaren.biodatamaker.BioDataManageActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ADD of the "Add New Field" dialog: an empty name is refused with an error; otherwise a new empty
 * field with that label is appended to the section (1 personal, 2 family, 3 other).
 */
public final class AddFieldConfirmListener implements View.OnClickListener {
    public final BioDataManageActivity activity;
    public final TextInputEditText input;
    public final int section;
    public final AlertDialog dialog;
    public final TextInputLayout inputLayout;

    public AddFieldConfirmListener(BioDataManageActivity activity, TextInputEditText input, int section, AlertDialog dialog, TextInputLayout inputLayout) {
        this.activity = activity;
        this.input = input;
        this.section = section;
        this.dialog = dialog;
        this.inputLayout = inputLayout;
    }

    @Override
    public void onClick(View view) {
        // A null text counts as empty, and trimming means a name of only spaces is refused too: "
        // " becomes "" and takes the error branch.
        String name = input.getText() == null ? "" : input.getText().toString().trim();
        if (name.isEmpty()) {
            inputLayout.setError("Please enter field name");
            return;
        }
        // Any section other than 1 or 2 falls through to the other-details adapter.
        LayoutHolder adapter = section == 1 ? activity.personalDetailsAdapter
                : section == 2 ? activity.familyDetailsAdapter : activity.otherDetailsAdapter;
        BioDataRow row = new BioDataRow();
        row.label = name;
        row.value = "";
        adapter.items.add(row);
        // Only the appended last index is notified, so existing rows are not rebound: a list of 5
        // rows grows to 6 and position 5 is inserted.
        adapter.notifyItemInserted(adapter.items.size() - 1);
        // The dialog is dismissed only on success, so the error stays visible while the name is
        // empty.
        dialog.dismiss();
    }
}
