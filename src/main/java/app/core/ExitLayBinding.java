/*
 * Records the exit layout's image and text ids but keeps no fields for them. The root and
 * container go straight to AbstractRelativeView.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of exit_lay: its root RelativeLayout (no screen of this version shows it). */
public class ExitLayBinding extends AbstractRelativeView {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are recorded only; nothing in this class reads them.
        viewsWithIds.put(R.id.imgExit, 1);
        viewsWithIds.put(R.id.txtExit, 2);
    }

    public ExitLayBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container) {
        super(bindingComponent, root, container);
    }
}
