/*
 * Binds an overlay layout whose root view is itself the LogoLoadingLayout, so no ids are needed.
 * The constructor maps one slot, passes it to the superclass as overlayLayout and marks the
 * binding dirty. executeBindings only clears that mark.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRippleOverlayBindingImpl extends LayoutRippleOverlayBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Null because no child view needs an id; the only slot is the root.
        viewsWithIds = null;
    }
    public long didSetDirtyDuringTraversal = -1L;

    public LayoutRippleOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public LayoutRippleOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.LogoLoadingLayout) bindings[0]
            );

        // overlayLayout is the root here, so there is no separate rootLayout field and the tag is
        // cleared on it directly.
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (didSetDirtyDuringTraversal != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            didSetDirtyDuringTraversal = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int index, Object variable, int methodId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            didSetDirtyDuringTraversal = 0L;
        }
    }
}
