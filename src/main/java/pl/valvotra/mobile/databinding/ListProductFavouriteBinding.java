/*
 * Exposes the delete and addToCart buttons, the name label and a ProductListingItemView of the
 * list_product_favourite layout as final fields. Static methods bind an inflated view of that
 * layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView;

public abstract class ListProductFavouriteBinding extends ViewDataBinding {

    public final ImageButton delete;

    public final ImageButton addToCart;

    public final TextView name;

    public final ProductListingItemView layoutView;

    /**
     * Stores the four views unchanged; which array slot each comes from is decided by the subclass
     * that calls this constructor.
     */
    public ListProductFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton delete, ImageButton addToCart, TextView name, ProductListingItemView layoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.addToCart = addToCart;
        this.name = name;
        this.layoutView = layoutView;
    }

    /**
     * Binds with the default component.
     */
    public static ListProductFavouriteBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListProductFavouriteBinding bindWithComponent(View view, Object component) {
        return (ListProductFavouriteBinding) ViewDataBinding.bind(component, view, R.layout.list_product_favourite);
    }
}
