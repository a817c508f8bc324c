/*
 * Exposes eight views of the list_product_select_size layout as final fields: six TextViews
 * including bsttButton, a LinearLayout sizeContainer and a ConstraintLayout productInfo. Static
 * methods bind an inflated view of that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListProductSelectSizeBinding extends ViewDataBinding {

    public final TextView sizeChartInfo;

    public final TextView price;

    public final TextView oldPrice;

    public final TextView priceDiscount;

    public final TextView sizeStock;

    public final LinearLayout sizeContainer;

    public final ConstraintLayout productInfo;

    public final TextView bsttButton;

    /**
     * Assigns the eight views in parameter order with no checks, so a null argument is stored as
     * null.
     */
    public ListProductSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sizeChartInfo, TextView price, TextView oldPrice, TextView priceDiscount, TextView sizeStock, LinearLayout sizeContainer, ConstraintLayout productInfo, TextView bsttButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sizeChartInfo = sizeChartInfo;
        this.price = price;
        this.oldPrice = oldPrice;
        this.priceDiscount = priceDiscount;
        this.sizeStock = sizeStock;
        this.sizeContainer = sizeContainer;
        this.productInfo = productInfo;
        this.bsttButton = bsttButton;
    }

    /**
     * Supplies the default component before delegating to bindWithComponent.
     */
    public static ListProductSelectSizeBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast relies on the layout id resolving to this type.
     */
    @Deprecated
    public static ListProductSelectSizeBinding bindWithComponent(View view, Object component) {
        return (ListProductSelectSizeBinding) ViewDataBinding.bind(component, view, R.layout.list_product_select_size);
    }
}
