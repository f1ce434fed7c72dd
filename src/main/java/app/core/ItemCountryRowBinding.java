/*
 * Holds the single TextView of a language row, passed in by the inflater, and maps txtCountry to
 * index 1; LanguageAdapter writes each language name and the selection colours into it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of item_country_row: one language in the language list. */
public class ItemCountryRowBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtCountry, 1);
    }

    public final TextView textView;

    public ItemCountryRowBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
