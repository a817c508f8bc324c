/*
 * Binds the color-filter dialog by mapping four slots: slot 0 is the root RelativeLayout, kept as
 * mboundView0, and slots 1 to 3 come from the id table. The view model can be set through
 * setVariable or setViewModel, but it is only stored and never bound into a view. As a result, one
 * dirty bit set by invalidateAll and cleared by executeBindings is the whole binding cycle.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class DialogSelectColorFilterBindingImpl extends DialogSelectColorFilterBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Nl, 1);
        sViewsWithIds.put(R.id.Ml, 2);
        sViewsWithIds.put(R.id.Ll, 3);
    }
    public final android.widget.RelativeLayout mboundView0;

    public DialogSelectColorFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogSelectColorFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[2]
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
                // This single bit is enough to make hasPendingBindings return true until the next
                // executeBindings.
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
        // Only BR.viewModel is handled; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterViewModel) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view changes
        // as a result.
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
            // Clears the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
