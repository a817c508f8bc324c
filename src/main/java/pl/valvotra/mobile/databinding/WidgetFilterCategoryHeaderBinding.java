/*
 * Exposes the filter category header's icon and title views and inflates that header layout into a
 * binding of this type. The shorter inflate passes the default binding component to the longer
 * one.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetFilterCategoryHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView titleView;

    public WidgetFilterCategoryHeaderBinding(Object bindingComponent, View root, int localFieldCount
          ,ImageView iconView
          ,TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static WidgetFilterCategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component (or {@code null}).
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static WidgetFilterCategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal picks the binding by layout id; the cast fails if that id produces
        // another binding type.
        return (WidgetFilterCategoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_filter_category_header, root, attachToRoot, bindingComponent);
    }
}
