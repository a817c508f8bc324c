/*
 * Builds the binding for a smaller category layout that uses the same id names as the other
 * category binding. Ids are resolved within this layout's own root, so the slot numbers differ:
 * R.id.blackFridayCategoryList is slot 2 here but slot 7 there. The layout has no variables, and
 * executeBindings only clears the dirty bit that invalidateAll sets.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentBlackFridayCategoryListBindingImpl extends FragmentBlackFridayCategoryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by tag, and slots 1–4 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blackFridayToolbar, 1);
        sViewsWithIds.put(R.id.blackFridayCategoryList, 2);
        sViewsWithIds.put(R.id.blackFridayDividerView, 3);
        sViewsWithIds.put(R.id.blackFridayNavigationToolbar, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBlackFridayCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBlackFridayCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable sources, and the arguments follow the base constructor's order,
        // not the slot order.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit makes the binding report pending work until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
