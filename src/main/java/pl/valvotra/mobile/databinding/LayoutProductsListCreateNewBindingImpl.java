/*
 * Binds a LinearLayout-rooted layout to its single id-tagged ImageButton and tracks pending work
 * in one dirty bit. The constructor maps two slots, passes slot 1 to the superclass, keeps slot 0
 * as the root and marks itself dirty. executeBindings has nothing to apply and only clears the
 * bit.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class LayoutProductsListCreateNewBindingImpl extends LayoutProductsListCreateNewBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The only id maps to slot 1, which is the slot cast to ImageButton below.
        viewsWithIds.put(R.id.bq, 1);
    }
    public long didSetDirtyDuringTraversal = -1L;
    public final android.widget.LinearLayout rootLayout;

    public LayoutProductsListCreateNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public LayoutProductsListCreateNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 1 is the only flag. hasPendingBindings reports true while it is set.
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
