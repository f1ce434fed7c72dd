/*
 * Casts the three view slots that H fills from the inflated root into
 * ActivityTemplatesContentBinding's fields, then sets all dirty bits, clears the root's tag and
 * calls J and F.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.R;

/** Impl of ActivityTemplatesContentBinding. Slots: 0 root, 1 the list, 2 the ad label, 3 the banner container. */
public class ContentTemplatesBinding extends ActivityTemplatesContentBinding {
    /**
     * Created at declaration, which runs before the static block that fills it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.txtMessageAds, 2);
        viewsWithIds.put(R.id.ad_view_container, 3);
    }

    public ContentTemplatesBinding(View view) {
        // Four slots: the root plus the three ids; there are no includes.
        this(view, ViewBehavior.H(view, 4, null, viewsWithIds));
    }

    private ContentTemplatesBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (FrameLayout) bindings[3], (RecyclerView) bindings[1]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        J(root);
        F();
    }
}
