/*
 * Binds the list_product_favourite item under a LinearLayout root. One walk of the view tree fills
 * a five-slot array: slots 1 to 4 become the ProductListingItemView, the two ImageButtons and the
 * name TextView, and slot 0 becomes rootLayout. Only the pending state in dirtyFlags changes
 * afterwards; no view is written.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductFavouriteBindingImpl extends ListProductFavouriteBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Worked mapping: R.id.ki fills slot 1, the ProductListingItemView; R.id.Zh fills slot 2
        // for delete; R.id.ai fills slot 3 for addToCart; and R.id.bi fills slot 4 for name.
        viewsWithIds.put(R.id.ki, 1);
        viewsWithIds.put(R.id.Zh, 2);
        viewsWithIds.put(R.id.ai, 3);
        viewsWithIds.put(R.id.bi, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;


    public ListProductFavouriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ListProductFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView) bindings[1]
            );
        // Every bit set, so the binding counts as pending even before invalidateAll() narrows the
        // flags to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags is the whole pass.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
