/*
 * Binds the help layout through a 4-slot view array. The two toolbars and the list go to the
 * parent, and the ConstraintLayout from slot 0 is kept here. With no variables, a rebind only
 * moves the dirty flag from set to zero.
 */
package pl.valvotra.mobile.databinding;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    
    // maps view ids to their index in the bindings array
    static {
        // Fills slots 1 to 3; slot 0 is taken from the root's binding tag instead.
        viewIdMap.put(R.id.La, 1);
        viewIdMap.put(R.id.Ka, 2);
        viewIdMap.put(R.id.C2, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[3]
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
                // This layout uses bit 0x1 where the filter layouts use 0x2; any nonzero value
                // still counts as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared, yet every id is answered with true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
