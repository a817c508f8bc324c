/*
 * Declares the nine view references of one list item layout, plus the static entry points that
 * attach them to an existing view. bind(View) forwards to bindWithComponent with the default
 * component, which calls ViewDataBinding.bind for R.layout.list_product_stylization_item and casts
 * the result. ListProductStylizationItemBindingImpl supplies the actual views through the
 * constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.ProductPricesView;

public abstract class ListProductStylizationItemBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CheckBox checkboxSelect;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView priceText;
    /**
     * pricesView is the app's own ProductPricesView, so the Impl casts its slot to that class
     * rather than to a framework view.
     */
    @NonNull
    public final ProductPricesView pricesView;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout productStylizationItem;

    public ListProductStylizationItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , Button actionButton
        , CheckBox checkboxSelect
        , TextView nameText
        , TextView oldPriceText
        , TextView priceText
        , ProductPricesView pricesView
        , TextView discountText
        , ImageView ivImage
        , LinearLayout productStylizationItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.checkboxSelect = checkboxSelect;
        this.nameText = nameText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.pricesView = pricesView;
        this.discountText = discountText;
        this.ivImage = ivImage;
        this.productStylizationItem = productStylizationItem;
    }

    @NonNull
    public static ListProductStylizationItemBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil.getDefaultComponent() as the component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListProductStylizationItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from R.layout.list_product_stylization_item; otherwise the cast fails at run time.
        return (ListProductStylizationItemBinding)bind(component, view, R.layout.list_product_stylization_item);
    }
}
