/*
 * Builds the two-cell row binding: one walk of the view tree fills a three-slot array, slot 1
 * becomes leftProduct, slot 2 rightProduct and slot 0 the LinearLayout root. After construction
 * only dirtyFlags changes, and executeBindings() never sets anything on the cells.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductListingDoubleItemBindingImpl extends ListProductListingDoubleItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // R.id.G9 fills slot 1, the left cell, and R.id.El fills slot 2, the right cell.
        viewsWithIds.put(R.id.G9, 1);
        viewsWithIds.put(R.id.El, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;


    public ListProductListingDoubleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ListProductListingDoubleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView) bindings[1]
            , (pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView) bindings[2]
            );
        // All bits set, marking the binding pending until invalidateAll() narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the string tag mapBindings read on the root; the binding is then stored by
        // setRootTag().
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both -1 and 1 report pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1L;
        }
        // Requests a rebind after marking dirty; the lock is released first so requestRebind() does not run
        // while holding it.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the value and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
