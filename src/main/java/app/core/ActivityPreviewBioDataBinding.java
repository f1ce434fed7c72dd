/*
 * Outer binding of the preview screen. The static block reserves slot 1 for the included
 * content_preview_bio_data and slot 2 for the toolbar. The constructor passes the root to
 * ViewBehavior and keeps the root, the content binding, the coordinator and the toolbar it is
 * handed.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/** Binding of activity_preview_bio_data: the toolbar and the included content_preview_bio_data. */
public class ActivityPreviewBioDataBinding extends ViewBehavior {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Three slots: root, include and toolbar. The table must exist before setIncludes on the
        // next line.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"content_preview_bio_data"}, new int[]{1}, new int[]{R.layout.content_preview_bio_data});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public final View root;
    public final ActivityPreviewBioDataContentBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public ActivityPreviewBioDataBinding(DataBindingComponent bindingComponent, View root, ActivityPreviewBioDataContentBinding content, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 1, bindingComponent);
        this.root = root;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
