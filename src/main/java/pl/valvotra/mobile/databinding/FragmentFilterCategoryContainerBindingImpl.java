/*
 * Binds the filter category container layout from a 3-slot view array. The toolbar and content
 * frame go to the parent, and the LinearLayout in slot 0 stays here. The layout declares no
 * variables, so its rebind cycle only sets and clears the dirty flag.
 */
package pl.valvotra.mobile.databinding;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentFilterCategoryContainerBindingImpl extends FragmentFilterCategoryContainerBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    
    // maps view ids to their index in the bindings array
    static {
        viewIdMap.put(R.id.b9, 1);
        viewIdMap.put(R.id.f9, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentFilterCategoryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // There are three slots: index 0 is found by its tag, and 1 and 2 through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public FragmentFilterCategoryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings reports true until the scheduled
                // executeBindings clears it.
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
        // Every id is reported as set, and the value is not kept anywhere.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so there is never a
        // field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
