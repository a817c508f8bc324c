/*
 * Gives typed access to the title, subtitle and root layout of the
 * widget_marketing_encourage_listing_banner layout and attaches a binding to a view that already
 * holds it. The class keeps only the references its constructor receives, and a subclass locates
 * the views. Both bind overloads cast the result of ViewDataBinding.bind for this layout id, so
 * the view must come from that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetMarketingEncourageListingBannerBinding extends ViewDataBinding {
    public final TextView subtitleText;

    public final TextView titleText;

    public final LinearLayout rootLayout;

    /**
     * Arguments arrive as root, subtitle, title and are stored by name rather than by position.
     */
    public WidgetMarketingEncourageListingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           LinearLayout rootLayout, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /**
     * Falls back to the default binding component.
     */
    public static WidgetMarketingEncourageListingBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetMarketingEncourageListingBannerBinding bind(View view, Object component) {
        return (WidgetMarketingEncourageListingBannerBinding) ViewDataBinding.bind(component, view, R.layout.widget_marketing_encourage_listing_banner);
    }
}
