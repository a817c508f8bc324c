/*
 * Wraps the single switch of a discount filter layout and offers static inflate methods that
 * create the layout through the data binding base class. inflate supplies the default component
 * and delegates to inflateWithComponent.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetDiscountFilterBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchView;

    /**
     * The switch passed in as discountSwitch is exposed as switchView.
     */
    public WidgetDiscountFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SwitchCompat discountSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = discountSwitch;
    }

    /**
     * Deprecated; the component may be null and is passed with the layout id to inflateInternal,
     * whose result is returned as this type.
     */
    @Deprecated
    @NonNull
    public static WidgetDiscountFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_discount_filter, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetDiscountFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
