/*
 * Gives typed access to the views of the widget_marketing_action_listing_banner layout and
 * attaches a binding to a view that already holds that layout. The abstract class only keeps view
 * references handed to its constructor; a concrete subclass finds the views and supplies them.
 * Both bind overloads end in ViewDataBinding.bind with this layout id and cast the result to this
 * type, so the view passed in must come from that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetMarketingActionListingBannerBinding extends ViewDataBinding {
    public final LinearLayout leftContainer;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView badgeText;

    public final ImageView iconImage;

    public final LinearLayout rootLayout;

    /**
     * The parameters come in a different order from the fields, and each argument is stored under
     * its own name. _localFieldCount goes to the base class unchanged.
     */
    public WidgetMarketingActionListingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        LinearLayout leftContainer, TextView priceText, TextView subtitleText, TextView titleText,
                                                        ImageView iconImage, TextView badgeText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeText = badgeText;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses the process-wide default binding component, so callers need not pass one.
     */
    public static WidgetMarketingActionListingBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component instead of the default.
     */
    @Deprecated
    public static WidgetMarketingActionListingBannerBinding bind(View view, Object component) {
        return (WidgetMarketingActionListingBannerBinding) ViewDataBinding.bind(component, view, R.layout.widget_marketing_action_listing_banner);
    }
}
