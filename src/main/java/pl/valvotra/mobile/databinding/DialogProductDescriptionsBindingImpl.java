/*
 * Concrete binding that maps a ConstraintLayout-rooted dialog tree into a six-entry array and
 * passes five child views to the parent's fields. No variables or expressions exist, so the rebind
 * cycle only sets and clears a dirty flag under the instance lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogProductDescriptionsBindingImpl extends DialogProductDescriptionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the five ids take slots 1 to 5, giving an array size of 6.
        sViewsWithIds.put(R.id.xo, 1);
        sViewsWithIds.put(R.id.N4, 2);
        sViewsWithIds.put(R.id.e8, 3);
        sViewsWithIds.put(R.id.qn, 4);
        sViewsWithIds.put(R.id.P9, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogProductDescriptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
    }

    public DialogProductDescriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent by position: slot 2 becomes productImage, slot 3 descriptionList,
        // slot 5 titleText, slot 4 loadingToggle and slot 1 descriptionText; a cast fails if a
        // slot holds a view of another type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, lowering the flag from all ones to 0x1 and requesting a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Returns false because the binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
