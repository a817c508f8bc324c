/*
 * Builds the checkout-details dialog binding from a root view and accepts one variable, the view
 * model. mapBindings fills a 5-slot array, the root becomes contentLayout, and the four mapped
 * views fill the other fields. setVariable dispatches by BR id to setViewModel, which stores the
 * reference. mDirtyFlags, guarded by the instance lock, tracks pending work: invalidateAll sets
 * it, executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogViewModel;

public class DialogCheckoutDetailsBindingImpl extends DialogCheckoutDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 4. For example R.id.checkout_details_pager maps to 4, and that slot
     * is cast to WrapContentHeightViewPager.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkout_details_footer, 1);
        sViewsWithIds.put(R.id.checkout_details_title, 2);
        sViewsWithIds.put(R.id.checkout_details_tabs, 3);
        sViewsWithIds.put(R.id.checkout_details_pager, 4);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DialogCheckoutDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCheckoutDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes contentLayout, and the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.shared.pager.WrapContentHeightViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // contentLayout is the root, so its tag is cleared before setRootTag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state, and no view is updated from the view model here.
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
            // Uses bit 0x2 here, and any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the value is not a CheckoutDetailsDialogViewModel.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogViewModel) variable);
        }
        else {
            // Any other id is rejected without storing anything.
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false, with zero local fields registered.
        return false;
    }

    @Override
    public void setViewModel(CheckoutDetailsDialogViewModel viewModel) {
        // getViewModel returns this same reference.
        this.mViewModel = viewModel;
    }
}
