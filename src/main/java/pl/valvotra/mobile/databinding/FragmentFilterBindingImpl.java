/*
 * Binds the filter screen layout. mapBindings fills a 15-slot view array, and each slot is cast to
 * the type the parent constructor expects. The binding then tracks a single dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set. No view property is written from the view model.
 */
package pl.valvotra.mobile.databinding;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    
    // maps view ids to their index in the bindings array
    static {
        // Slots 2 to 14 are found by view id. Slots 0 and 1 have no entry here, so mapBindings
        // fills them from the views' binding tags. Changing a slot number here without changing
        // the matching cast in the constructor would hand the wrong view to a field.
        viewIdMap.put(R.id.p9, 2);
        viewIdMap.put(R.id.v9, 3);
        viewIdMap.put(R.id.w9, 4);
        viewIdMap.put(R.id.z9, 5);
        viewIdMap.put(R.id.A9, 6);
        viewIdMap.put(R.id.B9, 7);
        viewIdMap.put(R.id.y9, 8);
        viewIdMap.put(R.id.x9, 9);
        viewIdMap.put(R.id.r9, 10);
        viewIdMap.put(R.id.o9, 11);
        viewIdMap.put(R.id.u9, 12);
        viewIdMap.put(R.id.t9, 13);
        viewIdMap.put(R.id.q9, 14);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 15 must stay one more than the highest slot used, which is 14, or reading
        // bindings[14] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    public FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[14]
            , (pl.valvotra.mobile.ui.shared.scroll.LockableNestedScrollView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags frees each view's tag once mapBindings has used it to locate the view.
        this.contentContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds the all-ones value from its initializer. invalidateAll
        // replaces it with 0x2 and schedules the first executeBindings.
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
    public void setViewModel(pl.valvotra.mobile.ui.filter.overview.FilterViewModel ViewModel) {
        // Only the reference changes. No dirty bit is set and no rebind is requested, so nothing
        // in the layout reacts.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.filter.overview.FilterViewModel) variable);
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
