/*
 * Holds template Nine's outer views, all passed in: the root, the coordinator layout, the toolbar
 * and the template's content binding. Unlike the other template screens it has no include table.
 * Instead, viewsWithIds maps the content view to slot 1 and the toolbar to slot 2.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;

/**
 * Binding of activity_make_bio_data_nine (template Nine): the toolbar and the content view, whose
 * children DataBinderMapperImpl binds by hand into a ContentMakeBioDataNineBinding.
 */
public class ActivityMakeBioDataNineBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * content is a ContentMakeBioDataNineBinding, and its view is registered by id rather than as
     * an included layout.
     */
    public final ContentMakeBioDataNineBinding content;
    public final CoordinatorLayout coordinatorLayout;
    public final View root;
    public final Toolbar toolbar;

    public ActivityMakeBioDataNineBinding(DataBindingComponent bindingComponent, View root, ContentMakeBioDataNineBinding content,
                                          CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.root = root;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
