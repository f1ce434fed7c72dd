/*
 * Inflates one item_country_row per language through data binding and, on each bind, paints the
 * row at selectedIndex and resets every other row.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.R;

import java.util.List;

/** The language chips of a new biodata; the selected one is highlighted. Taps are handled by the list's ItemTapListener. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    /**
     * Starts at 0, so the first language is highlighted until this is set. Changing it repaints
     * nothing until rows are bound again, so the caller has to notify the adapter.
     */
    public int selectedIndex;
    public List<String> languages;
    public Context context;

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCountryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_country_row, parent, false);
        return new LanguageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        holder.binding.textView.setText(languages.get(position));
        // Both colours are set for every row because holders are reused; a recycled row that was
        // selected would otherwise keep its highlight. With selectedIndex 2, row 2 gets the
        // #8E1B3A background and white text, and rows 0, 1 and 3 get a transparent background and
        // black text.
        boolean selected = position == selectedIndex;
        holder.binding.textView.setBackgroundColor(selected ? Color.parseColor("#8E1B3A") : Color.TRANSPARENT);
        holder.binding.textView.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before languages is set.
        return languages == null ? 0 : languages.size();
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final ItemCountryRowBinding binding;

        LanguageHolder(ItemCountryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
