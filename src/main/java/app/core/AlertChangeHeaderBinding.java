/*
 * Holds the views of the single-input dialog layout. Callers read the entered text through input
 * and show validation errors through inputLayout.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of alert_change_header: the one-field dialog used for headers, names and new fields. */
public class AlertChangeHeaderBinding extends ViewBehavior {
    /**
     * Maps the layout's view ids to their binding slots: tilHeader is slot 1 and edtHeader is slot
     * 2.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tilHeader, 1);
        viewsWithIds.put(R.id.edtHeader, 2);
    }

    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final LinearLayout rootLayout;

    public AlertChangeHeaderBinding(DataBindingComponent bindingComponent, View root, TextInputEditText input, TextInputLayout inputLayout, LinearLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.input = input;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
    }
}
