/*
 * Holds a row with two ProductListingItemView cells, leftProduct and rightProduct, for the
 * list_product_listing_double_item layout. Static methods bind an inflated view of that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingItemView;

public abstract class ListProductListingDoubleItemBinding extends ViewDataBinding {

    public final ProductListingItemView leftProduct;

    public final ProductListingItemView rightProduct;

    /**
     * Keeps both cells as given; the subclass decides which mapped slot becomes left and which
     * right.
     */
    public ListProductListingDoubleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductListingItemView leftProduct, ProductListingItemView rightProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftProduct = leftProduct;
        this.rightProduct = rightProduct;
    }

    public static ListProductListingDoubleItemBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated path that casts the result of binding by layout id.
     */
    @Deprecated
    public static ListProductListingDoubleItemBinding bindWithComponent(View view, Object component) {
        return (ListProductListingDoubleItemBinding) ViewDataBinding.bind(component, view, R.layout.list_product_listing_double_item);
    }
}
