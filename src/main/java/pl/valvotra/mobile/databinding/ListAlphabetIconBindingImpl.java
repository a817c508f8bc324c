/*
 * Wraps a layout whose single bound view, an ImageView, sits in slot 0, so with viewIdMap null
 * mapBindings needs only a one-slot array. Nothing is bound to the view; the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListAlphabetIconBindingImpl extends ListAlphabetIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public ListAlphabetIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public ListAlphabetIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag of the view in slot 0, which here is iconView, once mapping is done.
        this.iconView.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so dirtyFlags is already -1 here; this call
        // sets it to 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero observed fields were passed to super, and returning false tells ViewDataBinding not
        // to rebind for a field change.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Nothing to execute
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

    // dirty flag
    public long dirtyFlags = -1;
}
