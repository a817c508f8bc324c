/*
 * Holds the views of the product card banner, a button plus title and price texts inside a
 * ConstraintLayout, and offers inflate helpers for R.layout.widget_product_card_banner. The
 * subclass passes the views to the constructor, which stores them in final fields. The
 * three-argument inflate supplies the default component and delegates to the four-argument form,
 * which casts the result of ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetProductCardBannerBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleView;
    public final TextView priceView;
    /**
     * Container is the layout's root view; the subclass fills it from slot 0 of its bindings
     * array.
     */
    public final ConstraintLayout container;

    /**
     * The TextView parameter named title is stored in titleView; the two TextViews are told apart
     * only by their position.
     */
    public WidgetProductCardBannerBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , TextView title
            , TextView priceView
            , ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = title;
        this.priceView = priceView;
        this.container = container;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static WidgetProductCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetProductCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding that inflateInternal creates for this layout id, cast to the
        // abstract type; a caller may pass a null component.
        return (WidgetProductCardBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_product_card_banner, root, attachToRoot, bindingComponent);
    }

}
