/*
 * Builds the pickup-stores binding from a 5-slot array: a LinearLayout root at 0 and four
 * id-mapped views at 1 to 4. The root is kept in mboundView0 because the superclass has no field
 * for it. With no variables or observed fields, executeBindings only clears the pending flag.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPickupStoresBindingImpl extends FragmentPickupStoresBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.pickup_stores_top_toolbar, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.pickup_stores_recycler_view, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.list_toggle_loading_view, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.loading_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentPickupStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPickupStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the argument order follows the superclass parameters,
        // reading slots 3, 4, 2 and 1.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ListToggleLoadingView) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[4]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[2]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            );
        // The root is found by tag, so the tag is cleared once the view is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single pending bit and schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings.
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


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole bind, since nothing is bound into views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
