/*
 * Exposes the rename dialog's field and buttons. The public constructor builds an array from root
 * and viewsWithIds. The private one casts slots 1 to 4 into the fields, so every value in
 * viewsWithIds must match the slot its cast reads.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.dordaren.biodatamaker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of dialog_rename: the new-name field and the cancel and save buttons. */
public final class DialogRenameBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is not read by any field; the ids take slots 1 to 4 in the order the constructor
        // assigns them.
        viewsWithIds.put(R.id.inputLayout, 1);
        viewsWithIds.put(R.id.edtFileName, 2);
        viewsWithIds.put(R.id.btnCancel, 3);
        viewsWithIds.put(R.id.btnRename, 4);
    }

    public final View root;
    public final TextInputLayout inputLayout;
    public final TextInputEditText nameInput;
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;

    public DialogRenameBinding(View root) {
        // The 5 here is one more than the highest slot in viewsWithIds, 4.
        this(root, H(root, 5, null, viewsWithIds));
    }

    private DialogRenameBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.root = root;
        this.inputLayout = (TextInputLayout) bindings[1];
        this.nameInput = (TextInputEditText) bindings[2];
        this.cancelButton = (MaterialButton) bindings[3];
        this.saveButton = (MaterialButton) bindings[4];
        J(root);
        F();
    }
}
