/*
 * Binds the billing-address layout, which has no variables or observed fields. The constructor
 * locates the root LinearLayout and the address text, and the rebind cycle only manages one dirty
 * bit. invalidateAll raises bit 0x1 and requests a rebind, hasPendingBindings reports that bit,
 * and executeBindings resets it without touching any view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class LayoutBillingAddressBindingImpl extends LayoutBillingAddressBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The address text fills slot 1 of the 2-slot bindings array, and the root takes slot 0.
        sViewsWithIds.put(R.id.billing_address_text, 1);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public LayoutBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, and onFieldChange returns false for any id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root so its plain tag is free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the dirty bit; no view is updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
