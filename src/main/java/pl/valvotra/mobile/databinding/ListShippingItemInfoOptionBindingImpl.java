/*
 * Maps an inflated layout into a ConstraintLayout, kept as mboundView0, and two TextViews handed
 * to ListShippingItemInfoOptionBinding. mapBindings fills three slots, the second constructor
 * casts them, and invalidateAll() then marks the binding pending. executeBindings() only resets
 * dirtyFlags because there is nothing to bind.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListShippingItemInfoOptionBindingImpl extends ListShippingItemInfoOptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // R.id.Gm fills slot 1 and R.id.Cm slot 2; with slot 0 for the ConstraintLayout, that
        // makes 3 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.Gm, 1);
        viewsWithIds.put(R.id.Cm, 2);
    }
    /**
     * Pending from the start until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListShippingItemInfoOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ListShippingItemInfoOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], from R.id.Cm, is passed first and so becomes textLabel; bindings[1], from
        // R.id.Gm, becomes textValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is answered with true while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // False, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
