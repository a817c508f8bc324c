/*
 * Exposes the action button, message text and container layout of the widget_new_info_banner
 * layout and inflates that layout into a new binding. The abstract class keeps only the references
 * handed to it by a subclass. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, using the default binding component unless one is given.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetNewInfoBannerBinding extends ViewDataBinding {
    public final Button actionButton;

    public final TextView messageText;

    public final LinearLayout containerLayout;

    /**
     * Each argument is stored under the field of the same name.
     */
    public WidgetNewInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button actionButton, TextView messageText, LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.containerLayout = containerLayout;
    }

    /**
     * root may act as parent, and attachToRoot decides whether the new tree joins it.
     */
    public static WidgetNewInfoBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component in place of the default.
     */
    @Deprecated
    public static WidgetNewInfoBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_new_info_banner, root, attachToRoot, component);
    }
}
