/*
 * Builds the binding for the category layout, which declares no variables. The constructor maps
 * twelve slots, passes the eleven id-located views to the base class in its parameter order, keeps
 * the root ConstraintLayout and calls invalidateAll. The dirty flag follows the usual invalidate,
 * pending and execute cycle. executeBindings only clears it, so this class never changes the views
 * after construction.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentBlackFridayCategoryBindingImpl extends FragmentBlackFridayCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1–11 come from these ids. For example, R.id.toggleLoadingView goes into slot 8,
        // which the constructor casts to ToggleLoadingView. Slot 0 is the root, located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blackFridayToolbar, 1);
        sViewsWithIds.put(R.id.blackFridayFooterLayout, 2);
        sViewsWithIds.put(R.id.blackFridaySecondButton, 3);
        sViewsWithIds.put(R.id.blackFridayFirstButton, 4);
        sViewsWithIds.put(R.id.blackFridayTitleText, 5);
        sViewsWithIds.put(R.id.blackFridaySeparatorView, 6);
        sViewsWithIds.put(R.id.blackFridayCategoryList, 7);
        sViewsWithIds.put(R.id.toggleLoadingView, 8);
        sViewsWithIds.put(R.id.blackFridayLoadingView, 9);
        sViewsWithIds.put(R.id.blackFridayDividerView, 10);
        sViewsWithIds.put(R.id.blackFridayNavigationToolbar, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBlackFridayCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentBlackFridayCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable sources, hence the 0. Each cast must match the view type that id
        // has in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            );
        // The root was found by tag, so its tag is cleared once it is held in rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag bit, and setting it makes hasPendingBindings true until
                // the next pass.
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
        // Returns true for any id without storing anything.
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
            // The flag is cleared, and nothing else happens in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
