/*
 * Adds no view fields or behaviour of its own. It only records the slots for the header image and
 * text, and passes the root, field count and component straight to ViewBehavior.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of nav_header_main (header of the older drawer layout activity_home). */
public class NavHeaderMainBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgNavHeader, 1);
        viewsWithIds.put(R.id.txtNavHeader, 2);
    }

    public NavHeaderMainBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
