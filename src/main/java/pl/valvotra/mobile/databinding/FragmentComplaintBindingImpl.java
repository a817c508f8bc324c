/*
 * Fills FragmentComplaintBinding from an inflated layout. Three ids map to slots 1 to 3,
 * mapBindings builds a 4-slot array with the root at 0, and the constructor casts the slots into
 * the base arguments. The dirty flag is the only state: invalidateAll sets it, and executeBindings
 * clears it without any view to update.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentComplaintBindingImpl extends FragmentComplaintBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // binding index of every view that has an id
    static {
        // Table order gives the slots: k6 is 1, j6 is 2 and C2 is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.k6, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.j6, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.C2, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // -1 until the first invalidation
    public long mDirtyFlags = -1L;

    public FragmentComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse, 3 then 2 then 1, to match the base parameter order.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            );
        // The root in slot 0 must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flag; nothing is written into views.
                mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
