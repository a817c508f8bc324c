/*
 * Binding for the cart phone-entry layout, with no variables or observed fields. It maps four id
 * views plus the root into a five-slot array, passes them to the base type, and keeps a dirty flag
 * that is only set and cleared.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class FragmentSetCartAddressPhoneBindingImpl extends FragmentSetCartAddressPhoneBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root in slot 0; toolbar 1, phone input 2, label 3, confirm button 4.
        sViewsWithIds.put(R.id.cart_toolbar, 1);
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.phone_label, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetCartAddressPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSetCartAddressPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor: slot 4 (button) comes first and slot 1
        // (toolbar) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A pass has nothing to update and only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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

    /**
     * Setting 0x1 makes hasPendingBindings true until the next pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
