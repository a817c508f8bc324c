/*
 * Keeps typed references to the six views of the discount banner layout, among them two
 * LinearLayout containers and one action button. The three-argument inflate supplies the library's
 * default binding component and delegates to the four-argument form. That form passes
 * R.layout.widget_banner_discount to ViewDataBinding.inflateInternal, which returns the concrete
 * binding built for that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetBannerDiscountBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout priceContainer;

  public final Button actionButton;

  public final LinearLayout footerContainer;

  /**
   * The count of local fields is passed straight to the parent, and each view is stored once in a
   * final field.
   */
  public WidgetBannerDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText, LinearLayout priceContainer,
      Button actionButton, LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceContainer = priceContainer;
    this.actionButton = actionButton;
    this.footerContainer = footerContainer;
  }

  public static WidgetBannerDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBannerDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result type is inferred from the declared return type; the library chooses the concrete
    // class from the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_banner_discount, root, attachToRoot, component);
  }
}
