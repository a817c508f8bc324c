/*
 * Holds the two TextViews of a product measure info row, a title and a value, and provides inflate
 * helpers for R.layout.widget_product_measure_info_item. The subclass passes the views to the
 * constructor in that order. The three-argument inflate delegates with the default component to
 * the four-argument one, which casts the binding returned by inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetProductMeasureInfoItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView valueView;

    /**
     * titleView comes from slot 1 and valueView from slot 2 of the subclass's bindings array;
     * swapping the arguments would swap the fields.
     */
    public WidgetProductMeasureInfoItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static WidgetProductMeasureInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetProductMeasureInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding that inflateInternal creates for this layout id, cast to the
        // abstract type; a null component is allowed.
        return (WidgetProductMeasureInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_product_measure_info_item, root, attachToRoot, bindingComponent);
    }

}
