/*
 * Lets the user drag rows of a LayoutHolder list up or down, swapping items in the adapter's list
 * as the row moves; swiping is disabled.
 */
package common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.core.LayoutHolder;
import app.core.TypedDelegateHolder;

/** Drag-to-reorder for a LayoutHolder section (config.delegate is the adapter); no swipe. */
public final class DragCallback extends ItemTouchHelper.Callback {
    public final TypedDelegateHolder config;

    public DragCallback(TypedDelegateHolder config) {
        this.config = config;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Allows only vertical drag. The swipe flags are 0, so the helper does not start swipes
        // and onSwiped stays empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        LayoutHolder adapter = (LayoutHolder) config.delegate;
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // The swap changes the adapter's own list, so the new order is what the adapter holds
        // afterwards. ItemTouchHelper calls onMove as the row passes its neighbours; for example,
        // dragging from 0 to 2 swaps 0 with 1, then 1 with 2.
        Collections.swap(adapter.items, from, to);
        // Notifying a move rather than a change keeps the dragged view in place, so the drag can
        // go on.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
