/*
 * Binds the filter category layout. mapBindings fills a 5-slot view array, four of its views go to
 * the parent constructor, and the root FrameLayout is kept here. A single dirty flag tracks
 * whether a rebind is pending. executeBindings only clears that flag, so the view model set here
 * is stored but never read into the views.
 */
package pl.valvotra.mobile.databinding;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentFilterCategoryBindingImpl extends FragmentFilterCategoryBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    
    // maps view ids to their index in the bindings array
    static {
        // Slots 1 to 4 come from view ids. Slot 0, cast to FrameLayout in the constructor, has no
        // entry and is found by its tag.
        viewIdMap.put(R.id.d9, 1);
        viewIdMap.put(R.id.h9, 2);
        viewIdMap.put(R.id.qn, 3);
        viewIdMap.put(R.id.e9, 4);
    }
    // views
    public final android.widget.FrameLayout frameLayout;

    public FragmentFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public FragmentFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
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
    public void setViewModel(pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.viewModel. An object of another type throws ClassCastException
        // at the cast, while null is stored as it is.
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryViewModel) variable);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
