/*
 * Exposes the ten views of the list_product_horizontal_item layout as final fields, including its
 * root LinearLayout as layoutRoot. Static methods bind an already inflated view of that layout.
 * The subclass supplies the views from its bindings array and uses layoutRoot, rather than a
 * separate field, as the root.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.ProductPricesView;

public abstract class ListProductHorizontalItemBinding extends ViewDataBinding {

    public final TextView topBadge;

    public final LinearLayout contentLayout;

    public final LinearLayout layoutRoot;

    public final CheckBox favouriteButton;

    public final ImageView imageView;

    public final TextView productPricesBrand;

    public final TextView productPricesTitle;

    public final ProductPricesView productPrices;

    public final Button button;

    public final TextView productPackageMs;

    /**
     * Assigns the views in parameter order; both LinearLayouts arrive here, with layoutRoot being
     * the root view itself and contentLayout one of the views found beneath it.
     */
    public ListProductHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView topBadge, LinearLayout contentLayout, LinearLayout layoutRoot, CheckBox favouriteButton, ImageView imageView, TextView productPricesBrand, TextView productPricesTitle, ProductPricesView productPrices, Button button, TextView productPackageMs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBadge = topBadge;
        this.contentLayout = contentLayout;
        this.layoutRoot = layoutRoot;
        this.favouriteButton = favouriteButton;
        this.imageView = imageView;
        this.productPricesBrand = productPricesBrand;
        this.productPricesTitle = productPricesTitle;
        this.productPrices = productPrices;
        this.button = button;
        this.productPackageMs = productPackageMs;
    }

    /**
     * Passes the default component on to bindWithComponent.
     */
    public static ListProductHorizontalItemBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast depends on the layout id resolving to this type.
     */
    @Deprecated
    public static ListProductHorizontalItemBinding bindWithComponent(View view, Object component) {
        return (ListProductHorizontalItemBinding) ViewDataBinding.bind(component, view, R.layout.list_product_horizontal_item);
    }
}
