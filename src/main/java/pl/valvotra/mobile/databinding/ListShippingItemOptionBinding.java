/*
 * Holds six views of one layout, including a Switch and an ImageView, plus static bind entry
 * points for views from R.layout.list_shipping_item_option. The constructor takes them in field
 * order, and ListShippingItemOptionBindingImpl supplies them from its slots.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListShippingItemOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView textLabel;

    /**
     * toggle is a framework Switch, so the Impl casts slot 5 to android.widget.Switch.
     */
    @NonNull
    public final Switch toggle;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed as ConstraintLayout here, so the Impl's slot for it must be cast to that class.
     */
    @NonNull
    public final ConstraintLayout productStylizationItem;

    @NonNull
    public final TextView textSubtitle;

    /**
     * Stores every view as passed. _localFieldCount goes to ViewDataBinding, which sizes its table
     * of observed fields from it, and the Impl passes 0.
     */
    public ListShippingItemOptionBinding(
            @Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TextView textLabel
            , Switch toggle
            , TextView textValue
            , ImageView ivImage
            , ConstraintLayout productStylizationItem
            , TextView textSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
        this.toggle = toggle;
        this.textValue = textValue;
        this.ivImage = ivImage;
        this.productStylizationItem = productStylizationItem;
        this.textSubtitle = textSubtitle;
    }

    @NonNull
    public static ListShippingItemOptionBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListShippingItemOptionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from R.layout.list_shipping_item_option.
        return (ListShippingItemOptionBinding)bind(component, view, R.layout.list_shipping_item_option);
    }
}
