/*
 * Binds the sort dialog by mapping six slots. Slot 0 is the root RelativeLayout, kept as
 * mboundView0, while the rootLayout field is a different view taken from slot 1 of the id table.
 * The view model is stored through setVariable or setViewModel but never bound into a view. As a
 * result, one dirty bit set by invalidateAll and cleared by executeBindings is the whole cycle.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class DialogSelectSortBindingImpl extends DialogSelectSortBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cm, 1);
        sViewsWithIds.put(R.id.bm, 2);
        sViewsWithIds.put(R.id.Yl, 3);
        sViewsWithIds.put(R.id.Zl, 4);
        sViewsWithIds.put(R.id.am, 5);
    }
    public final android.widget.RelativeLayout mboundView0;

    public DialogSelectSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogSelectSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 1, not slot 0, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The actual root view lives in slot 0 and is kept here because no base-class field takes
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings true until the next executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortViewModel) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind, so no view changes as a
        // result.
        this.mViewModel = ViewModel;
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
            // Resets pending state; there are no bound expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
