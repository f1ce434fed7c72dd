/*
 * The constructor does not set binding; it stays null until it is assigned after the holder is
 * made.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of StyleOptionAdapter variant 0. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemDialogContainBinding binding;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
