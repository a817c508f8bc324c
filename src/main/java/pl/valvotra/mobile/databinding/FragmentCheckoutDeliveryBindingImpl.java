/*
 * Maps the delivery screen's root and three views found by id into place, and accepts the view
 * model as its one layout variable. Bind passes only clear the flags. executeBindings never reads
 * the stored view model, and no field is observed.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckoutDeliveryBindingImpl extends FragmentCheckoutDeliveryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; the array has four entries, with the root at 0.
        sViewsWithIds.put(pl.valvotra.mobile.R.id.delivery_toolbar, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.view_pager, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.tab_layout, 3);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public FragmentCheckoutDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts into the parent: the toolbar comes from slot 1, the tab layout from
        // slot 3 and the view pager from slot 2.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true; the pass that follows
                // just resets it to 0.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type there throws a
        // ClassCastException, and any other id returns false without storing anything.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
