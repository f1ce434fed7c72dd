/*
 * Holds the picker dialog's root and option list. The caller passes both views already found, so
 * viewsWithIds is not consulted by this constructor.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.R;

/** Binding of item_dialog_recycleview, the picker dialog's view: a list of options. */
public class DialogRecyclerBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps the list's id to slot 1, the only slot recorded for this layout.
        viewsWithIds.put(R.id.recyclerView, 1);
    }

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public DialogRecyclerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout root, RecyclerView recyclerView) {
        super(view, 0, bindingComponent);
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
