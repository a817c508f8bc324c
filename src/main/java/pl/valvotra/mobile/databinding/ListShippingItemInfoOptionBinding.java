/*
 * Holds two TextViews of one layout, textLabel and textValue, plus static bind entry points for
 * views from R.layout.list_shipping_item_info_option.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListShippingItemInfoOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textValue;

    /**
     * Assigns the two TextViews in parameter order, label then value.
     * ListShippingItemInfoOptionBindingImpl passes bindings[2] first and bindings[1] second, and 0
     * as _localFieldCount, which ViewDataBinding uses to size its observed-field table.
     */
    public ListShippingItemInfoOptionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView textLabel
        , TextView textValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
        this.textValue = textValue;
    }

    @NonNull
    public static ListShippingItemInfoOptionBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListShippingItemInfoOptionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from R.layout.list_shipping_item_info_option.
        return (ListShippingItemInfoOptionBinding)bind(component, view, R.layout.list_shipping_item_info_option);
    }
}
