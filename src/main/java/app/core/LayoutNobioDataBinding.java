/*
 * Adds only an id table to DialogBindingBase: clNoBiodata maps to 1, btnAddSample to 2 and
 * btnCreateBiodata to 3.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;
import com.google.android.material.button.MaterialButton;

/** Binding of layout_nobio_data, the Home empty state: its layout and its two buttons. */
public class LayoutNobioDataBinding extends DialogBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clNoBiodata, 1);
        viewsWithIds.put(R.id.btnAddSample, 2);
        viewsWithIds.put(R.id.btnCreateBiodata, 3);
    }

    /**
     * The layout and both buttons go to DialogBindingBase unchanged and in the order received, so
     * swapping the two MaterialButton arguments still compiles but binds the buttons the other way
     * round.
     */
    public LayoutNobioDataBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout layout, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(bindingComponent, view, layout, positiveButton, negativeButton);
    }
}
