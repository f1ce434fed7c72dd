/*
 * Wraps one row view whose binding is attached afterwards.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of StyleOptionAdapter variant 1. */
public class AltItemHolder extends RecyclerView.ViewHolder {
    /**
     * Null until assigned, so read it only once the row's binding has been set.
     */
    public ItemDialogContainBinding binding;

    public AltItemHolder(View itemView) {
        super(itemView);
    }
}
