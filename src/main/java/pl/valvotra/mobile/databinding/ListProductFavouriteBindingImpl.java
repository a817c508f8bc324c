package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R$id;

/**
 * Binding for the favourite row; the LinearLayout root is held in this class, not in the base.
 */
public class ListProductFavouriteBindingImpl extends ListProductFavouriteBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R$id.ki, 1);
        viewsWithIds.put(R$id.Zh, 2);
        viewsWithIds.put(R$id.ai, 3);
        viewsWithIds.put(R$id.bi, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;


    public ListProductFavouriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 matches the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ListProductFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView) bindings[1]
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
        K();
    }

    @Override
    public boolean G(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
