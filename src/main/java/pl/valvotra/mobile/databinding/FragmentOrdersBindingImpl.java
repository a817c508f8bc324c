/*
 * Finds the orders screen views and hands them to FragmentOrdersBinding. mapBindings fills a
 * 7-slot array: the FrameLayout root at 0 and the id-mapped views at 1 to 6. The layout has no
 * variables or observed fields, so the dirty flag only records that a rebind is pending.
 * executeBindings clears that flag without writing to any view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0, the root, is found by tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.orders_top_toolbar, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.recycler_view, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.orders_status_text, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.orders_navigation_toolbar, 4);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.list_toggle_loading_view, 5);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.loading_view, 6);
    }
    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1 before
     * the binding is used.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * The 7 is the slot count: the root plus the six id-mapped views.
     */
    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ListToggleLoadingView) bindings[5]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            );
        // The root is located by its tag, which is cleared once the view is captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single pending bit and schedules a rebind; there are no children to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run.
     */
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
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observed fields exist, so no change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole bind step, because no variables feed any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
