package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** One row of the saved-files list (DeleteHost), holding the row's binding. */
public final class FileItemViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBiodataListBinding binding;

    public FileItemViewHolder(LayoutBiodataListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
