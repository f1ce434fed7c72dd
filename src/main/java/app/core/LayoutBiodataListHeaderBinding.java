package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Type of layout_biodata_list's header slot; the row layout includes no header, so none is made. */
public abstract class LayoutBiodataListHeaderBinding extends ViewBehavior {

    public LayoutBiodataListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
