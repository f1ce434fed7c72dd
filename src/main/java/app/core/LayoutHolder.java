package app.core;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.BioDataManageActivity;

import java.util.List;

import common.PersonalItemFactory;

/**
 * The rows of one section of the create/edit screen: each row shows its label as the hint and its
 * value as editable text, with a drag handle (reorder through touchHelper) and a delete icon.
 */
public final class LayoutHolder extends RecyclerView.Adapter<LayoutHolder.RowHolder> {
    /** BioDataRow items; typed values are written straight into them. */
    public List items;
    public BioDataManageActivity activity;
    public PersonalItemFactory itemFactory;
    /** The screen's scroll view that holds all three sections. */
    public NestedScrollView scrollView;
    public ItemTouchHelper touchHelper;

    public LayoutHolder() {
    }

    public LayoutHolder(List items, BioDataManageActivity activity, PersonalItemFactory itemFactory) {
        this.items = items;
        this.activity = activity;
        this.itemFactory = itemFactory;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(itemFactory.create(parent));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        BioDataRow row = (BioDataRow) items.get(position);
        holder.binding.inputLayout.setHint(row.label);
        holder.binding.editText.setText(row.value);
        // A row flagged by the save check shows an error until the next save passes.
        holder.binding.inputLayout.setError(row.invalid ? "Required" : null);
        holder.binding.deleteIcon.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        });
        holder.binding.dragIcon.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                touchHelper.startDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** False while any row is flagged invalid. */
    public boolean isValid() {
        for (Object item : items) {
            if (((BioDataRow) item).invalid) {
                return false;
            }
        }
        return true;
    }

    /** The section's rows as they are, in their current order. */
    public List getRows() {
        return items;
    }

    /** One row; its watcher writes the typed value into the row at the holder's position. */
    public final class RowHolder extends RecyclerView.ViewHolder {
        public final ItemBioDataBinding binding;

        RowHolder(ItemBioDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int index = getBindingAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        ((BioDataRow) items.get(index)).value = s.toString();
                    }
                }
            });
        }
    }
}
