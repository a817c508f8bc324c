/*
 * Holds the views of a product listing item: title, subtitle, price and discount texts, a
 * checkbox, an image, a ProductPricesView and an inner LinearLayout. The generated subclass passes
 * them to the constructor, which assigns each final field once. No inflate helpers are declared
 * here.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.ProductPricesView;

public abstract class WidgetProductListingItemViewBinding extends ViewDataBinding {

    public final TextView titleView;
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView discountView;
    public final ProductPricesView pricesView;
    /**
     * This is the LinearLayout from slot 1, not the binding's top view; the subclass keeps the
     * outer FrameLayout in its own field.
     */
    public final LinearLayout root;

    /**
     * The LinearLayout parameter root2 fills the field root, while the View parameter root goes to
     * the base class as the top view.
     */
    public WidgetProductListingItemViewBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , CheckBox checkBox
            , ImageView imageView
            , TextView subtitleView
            , TextView priceView
            , TextView discountView
            , ProductPricesView pricesView
            , LinearLayout root2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.pricesView = pricesView;
        this.root = root2;
    }

}
