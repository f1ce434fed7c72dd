package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dordaren.biodatamaker.R;

import app.core.ItemBioDataBinding;

/** Makes the item_bio_data row views of a LayoutHolder (all three sections use it). */
public final class PersonalItemFactory {
    public final int kind;

    public PersonalItemFactory(int kind) {
        this.kind = kind;
    }

    public ItemBioDataBinding create(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bio_data, parent, false);
    }
}
