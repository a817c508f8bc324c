/*
 * Binds the size-filter dialog by mapping five slots: slot 0 is the root RelativeLayout, kept as
 * mboundView0, and slots 1 to 4 come from the id table. The view model is accepted through
 * setVariable or setViewModel but only stored, so the binding cycle is just one dirty bit.
 * invalidateAll sets that bit, hasPendingBindings reports it and executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class DialogSelectSizeFilterBindingImpl extends DialogSelectSizeFilterBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Xl, 1);
        sViewsWithIds.put(R.id.Wl, 2);
        sViewsWithIds.put(R.id.Vl, 3);
        sViewsWithIds.put(R.id.Ul, 4);
    }
    public final android.widget.RelativeLayout mboundView0;

    public DialogSelectSizeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogSelectSizeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which leaves onFieldChange without cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag value keeps hasPendingBindings true until executeBindings
                // resets it to 0.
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
        // Accepts only BR.viewModel; for any other id it returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.filter.size.DialogSelectSizeFilterViewModel) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(pl.valvotra.mobile.ui.filter.size.DialogSelectSizeFilterViewModel ViewModel) {
        // Only keeps the reference: no flag is set and no rebind is requested, so no view is
        // updated.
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
            // Resets pending state; nothing else runs because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
