/*
 * Exposes the icon, title, subtitle and action text views of the widget_mfc_home_banner layout and
 * inflates that layout into a new binding. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal rather than binding an existing view, optionally attaching it to
 * a parent. The abstract class only stores the references its subclass finds. The root view has no
 * field here.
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

public abstract class WidgetMfcHomeBannerBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView actionText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Takes the views in a different order from the field list; each is stored under its own name.
     */
    public WidgetMfcHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView titleText, ImageView iconImage, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * root can act as the parent, and attachToRoot decides whether the new tree is added to it.
     * The default binding component is used.
     */
    public static WidgetMfcHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     */
    @Deprecated
    public static WidgetMfcHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_mfc_home_banner, root, attachToRoot, component);
    }
}
