/*
 * Gives the cart-with-header item layout typed view references. mapBindings fills an 8-slot array
 * from the root view using the id-to-slot table. The second constructor casts each slot into the
 * superclass constructor and keeps slot 0 as the root layout. mDirtyFlags, guarded by the instance
 * lock, is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class CartWithHeaderItemBindingImpl extends CartWithHeaderItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root. For
     * example R.id.cart_header_recycler maps to 7, and bindings[7] becomes the RecyclerView passed
     * first to super.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cart_header_container, 1);
        sViewsWithIds.put(R.id.cart_header_label, 2);
        sViewsWithIds.put(R.id.cart_header_title, 3);
        sViewsWithIds.put(R.id.cart_header_subtitle, 4);
        sViewsWithIds.put(R.id.cart_header_value, 5);
        sViewsWithIds.put(R.id.cart_header_icon, 6);
        sViewsWithIds.put(R.id.cart_header_recycler, 7);
    }
    /**
     * The field starts at -1, so every bit is set until the constructor's call to invalidateAll() overwrites
     * it with 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    public CartWithHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: slot 0 for the root plus the seven slots named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CartWithHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so there are no observed fields for onFieldChange.
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why the slot indexes here are out of sequence.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, since no expressions are evaluated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, and false once executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write ordered with the reads in hasPendingBindings and the clear
            // in executeBindings on other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false, matching the zero local fields registered in the constructor.
        return false;
    }

}
