/*
 * Holds the icon and label views of an icon button and inflates the icon button layout into a
 * binding of this type. The three-argument inflate fills in the default binding component.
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

public abstract class WidgetIconButtonBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView labelView;

    public WidgetIconButtonBinding(Object bindingComponent, View root, int localFieldCount
          ,ImageView iconView
          ,TextView labelView
    ) {
        // The base class receives the root and the count of observed fields before the views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static WidgetIconButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component (or {@code null}).
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static WidgetIconButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A layout that yields a different binding class makes this cast throw.
        return (WidgetIconButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_icon_button, root, attachToRoot, bindingComponent);
    }
}
