/*
 * Keeps typed references to the five views of the authentication banner layout and creates the
 * binding for that layout through the data binding library. The three-argument inflate fills in
 * the library's default binding component and passes control to the four-argument form. That form
 * hands R.layout.widget_authentication_banner to ViewDataBinding.inflateInternal, and the library
 * builds the concrete binding whose constructor supplies the views stored here.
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

public abstract class WidgetAuthenticationBannerBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final TextView titleText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView subtitleText;

  /**
   * The views arrive already looked up in the inflated layout and are stored once in final fields,
   * so they cannot be swapped later.
   */
  public WidgetAuthenticationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, TextView titleText, Button primaryButton, Button secondaryButton,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
  }

  public static WidgetAuthenticationBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAuthenticationBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_authentication_banner, root, attachToRoot, component);
  }
}
