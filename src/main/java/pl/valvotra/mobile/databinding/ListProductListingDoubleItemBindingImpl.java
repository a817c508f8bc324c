package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R$id;

/**
 * Binding for the double item row; slot 1 is the left product and slot 2 the right.
 */
public class ListProductListingDoubleItemBindingImpl extends ListProductListingDoubleItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R$id.G9, 1);
        viewsWithIds.put(R$id.El, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;


    public ListProductListingDoubleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two products.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ListProductListingDoubleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView) bindings[1]
            , (pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        S(root);
        z();
    }

    @Override
    public void n() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void z() {
        synchronized(this) {
                this.dirtyFlags = 1L;
        }
        // Requests a rebind after marking dirty; the lock is released first so K() does not run
        // while holding it.
        K();
    }

    @Override
    public boolean G(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
