/*
 * Builds the change-quantity binding from a root view. mapBindings fills a 3-slot array from the
 * id-to-slot table, and the constructor passes the root as quantityLayout alongside the two mapped
 * views. Afterwards it clears the root's tag, attaches the binding and marks it dirty.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogChangeQuantityBindingImpl extends DialogChangeQuantityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two ids to slots 1 and 2. For example R.id.change_quantity_options maps to 2, and that
     * slot becomes optionsRecycler.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.change_quantity_decrease, 1);
        sViewsWithIds.put(R.id.change_quantity_options, 2);
    }
    /**
     * Starts with all bits set, and invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogChangeQuantityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogChangeQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes quantityLayout, so no separate root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[2]
            );
        // quantityLayout is the root, so this clears the root's tag before setRootTag.
        this.quantityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Ends the pending state without evaluating anything.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so hasPendingBindings sees a consistent value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
