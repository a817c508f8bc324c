/*
 * Binds the category-specific filter layout. mapBindings fills a 5-slot array, four views are
 * passed to the parent, and the RelativeLayout in slot 0 is kept here. A view model set through
 * setVariable or setViewModel is only stored. invalidateAll, hasPendingBindings and
 * executeBindings just set, read and clear one dirty flag.
 */
package pl.valvotra.mobile.databinding;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentFilterCategorySpecificBindingImpl extends FragmentFilterCategorySpecificBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    
    // maps view ids to their index in the bindings array
    static {
        // Each entry pairs a view id with its slot. For example, the view with id n9 lands in slot
        // 2, which the constructor casts to FlowLayout.
        viewIdMap.put(R.id.m9, 1);
        viewIdMap.put(R.id.n9, 2);
        viewIdMap.put(R.id.l9, 3);
        viewIdMap.put(R.id.i9, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public FragmentFilterCategorySpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public FragmentFilterCategorySpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removing the tag leaves the root's tag free after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(pl.valvotra.mobile.ui.filter.category.specific.FilterCategorySpecificViewModel ViewModel) {
        // Only the field changes; no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.filter.category.specific.FilterCategorySpecificViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so this reset and a
        // concurrent set never interleave mid-write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
