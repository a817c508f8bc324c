/*
 * Exposes the icon, title, message text and two buttons of the widget_notification_banner layout
 * and inflates that layout into a new binding. The root view has no field in this class. The
 * abstract class stores the references its subclass supplies. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, using the default binding component unless
 * one is passed.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetNotificationBannerBinding extends ViewDataBinding {
    public final TextView messageText;

    public final TextView titleText;

    public final ImageView iconImage;

    public final Button primaryButton;

    public final Button secondaryButton;

    /**
     * The constructor takes icon, title, two buttons, then message, and stores each under its own
     * name.
     */
    public WidgetNotificationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView iconImage, TextView titleText, Button primaryButton, Button secondaryButton,
                                              TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. The default binding
     * component is used.
     */
    public static WidgetNotificationBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant for callers that supply their own binding component.
     */
    @Deprecated
    public static WidgetNotificationBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_notification_banner, root, attachToRoot, component);
    }
}
