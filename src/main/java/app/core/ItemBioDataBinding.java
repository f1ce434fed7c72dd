/*
 * Holds the five views of one item_bio_data row, handed in ready-made by whoever inflates the row;
 * the constructor only stores them and passes root and the binding component on to ViewBehavior.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.support.KeyboardEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of item_bio_data: one field row (label as hint, value, drag handle, delete). */
public class ItemBioDataBinding extends ViewBehavior {
    /**
     * Maps four of the row's view ids to the indexes 1 to 4; the root ConstraintLayout has no
     * entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tilField, 1);
        viewsWithIds.put(R.id.edtField, 2);
        viewsWithIds.put(R.id.imgDrag, 3);
        viewsWithIds.put(R.id.imgDelete, 4);
    }

    public final ConstraintLayout rootLayout;
    public final KeyboardEditText editText;
    public final TextInputLayout inputLayout;
    public final AppCompatImageView dragIcon;
    public final AppCompatImageView deleteIcon;

    public ItemBioDataBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, KeyboardEditText editText, TextInputLayout inputLayout, AppCompatImageView dragIcon, AppCompatImageView deleteIcon) {
        // The row declares no local fields, so zero goes up with the root and the component.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.dragIcon = dragIcon;
        this.deleteIcon = deleteIcon;
    }
}
