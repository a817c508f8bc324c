/*
 * Binds an inflated layout with a FrameLayout root to its eleven id-tagged child views and tracks
 * whether a rebind is pending. The second constructor receives the slot array, hands slots 1 to 11
 * to the superclass in a fixed order, keeps slot 0 as the root and calls invalidateAll. A fresh
 * binding therefore reports pending work until executeBindings runs. The layout declares no
 * binding variables, so the dirty mask is the only state that changes after construction.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class LayoutProductListingPageBindingImpl extends LayoutProductListingPageBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
     * root, which is why the numbers run from 1 to 11.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.yi, 1);
        viewsWithIds.put(R.id.ti, 2);
        viewsWithIds.put(R.id.N8, 3);
        viewsWithIds.put(R.id.Fi, 4);
        viewsWithIds.put(R.id.Gi, 5);
        viewsWithIds.put(R.id.Ci, 6);
        viewsWithIds.put(R.id.Di, 7);
        viewsWithIds.put(R.id.Bi, 8);
        viewsWithIds.put(R.id.Ei, 9);
        viewsWithIds.put(R.id.ld, 10);
        viewsWithIds.put(R.id.zi, 11);
    }
    /**
     * Dirty bit mask, read and written under the instance lock. -1 marks everything dirty until
     * the constructor's invalidateAll sets it to 1, and 0 means nothing is pending.
     */
    public long didSetDirtyDuringTraversal = -1L;
    public final android.widget.FrameLayout rootLayout;

    public LayoutProductListingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 passed to mapBindings is the slot count: the root plus the eleven ids above. It
        // must stay one more than the highest slot used, or the casts in the next constructor read
        // the wrong entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public LayoutProductListingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, not slot order: slot 3 is passed first and slot 10 second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[10]
            , (pl.valvotra.mobile.ui.widgets.recycler.StatefulCustomRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[11]
            , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );

        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending. The value 1 set by invalidateAll is the only bit
            // this binding uses.
            if (didSetDirtyDuringTraversal != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            didSetDirtyDuringTraversal = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int index, Object variable, int methodId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the mask.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            didSetDirtyDuringTraversal = 0L;
        }
    }
}
