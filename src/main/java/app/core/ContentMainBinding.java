/*
 * Wraps the Home list's inflated content_main root in typed fields. The public constructor has H
 * fill a five-slot array from the static include table and id map. The private constructor then
 * casts slots 1 to 4 into the fields. Slot 1 holds the nested empty-state binding; it is the only
 * slot checked for null before use, and its j field is set to this binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.R;

/**
 * Binding of content_main (the Home list): the included empty state (layout_nobio_data), the list,
 * the ad label and the ad slot.
 */
public class ContentMainBinding extends ViewBehavior {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Five slots: 0 the root, 1 the include (registered under slot 0 by setIncludes), and 2 to
        // 4 the ids mapped below.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"layout_nobio_data"}, new int[]{1}, new int[]{R.layout.layout_nobio_data});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.txtMessageAds, 3);
        viewsWithIds.put(R.id.ad_view_container, 4);
    }

    public final DialogBindingBase content;
    public final RecyclerView recyclerView;
    /** The "ad" label above the banner. */
    public final TextView adContainer;
    /** The banner slot. */
    public final FrameLayout adUnitId;

    public ContentMainBinding(View root) {
        this(root, H(root, 5, includes, viewsWithIds));
    }

    private ContentMainBinding(View root, Object[] bindings) {
        super(root, 1, null);
        this.content = (DialogBindingBase) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.adContainer = (TextView) bindings[3];
        this.adUnitId = (FrameLayout) bindings[4];
        if (content != null) {
            content.j = this;
        }
        root.setTag(null);
        J(root);
        F();
    }
}
