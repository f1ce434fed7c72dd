package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's base of its data-binding classes: a ViewDataBinding whose bound views are plain final
 * fields set once, with no binding expressions to execute. It opens the runtime's view mapping and
 * root tagging to DataBinderMapperImpl, which builds each binding from its inflated root.
 */
public abstract class ViewBehavior extends ViewDataBinding {

    /** The binding that includes this one, set by DataBinderMapperImpl after construction. */
    public ViewDataBinding j;

    public long dirtyFlags;

    public ViewBehavior(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Maps the views under root into slots: views with ids by viewsWithIds, includes by includes. */
    public static Object[] H(View root, int count, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, count, includes, viewsWithIds);
    }

    /** Tags root with this binding, so DataBindingUtil.getBinding(root) finds it. */
    public final void J(View root) {
        setRootTag(root);
    }

    /** Marks everything dirty; there is nothing to rebind. */
    public final void F() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirtyFlags = -1L;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0L;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
