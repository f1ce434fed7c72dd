/*
 * Stores the four views of one picker row exactly as given to the constructor; nothing is looked
 * up here. The id table lists preview, label and the selected mark as 1 to 3, while the clickable
 * root has no entry.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of item_dialog_contain, one row of a StyleOptionAdapter picker. */
public class ItemDialogContainBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.preview, 1);
        viewsWithIds.put(R.id.label, 2);
        viewsWithIds.put(R.id.actionButton, 3);
    }

    /** The selected-row mark. */
    public final ImageView actionButton;
    public final ImageView preview;
    /** The row's root; a tap on it picks the row. */
    public final RelativeLayout clickTarget;
    public final TextView label;

    /**
     * view is the row root that goes to ViewBehavior; clickTarget arrives separately, typed as a
     * RelativeLayout.
     */
    public ItemDialogContainBinding(DataBindingComponent bindingComponent, View view, ImageView actionButton, ImageView preview, RelativeLayout clickTarget, TextView label) {
        super(view, 0, bindingComponent);
        this.actionButton = actionButton;
        this.preview = preview;
        this.clickTarget = clickTarget;
        this.label = label;
    }
}
