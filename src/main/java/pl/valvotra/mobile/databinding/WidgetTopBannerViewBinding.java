/*
 * Declares the top banner binding: an icon, a text view and their RelativeLayout container, each
 * fixed in the constructor. The three-argument inflate fills in DataBindingUtil's default
 * component and forwards to the deprecated four-argument form, which inflates
 * widget_top_banner_view through ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetTopBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topBannerIcon;

  @NonNull
  public final TextView topBannerText;

  /**
   * This is the RelativeLayout at slot 1, not the root view, which the concrete binding holds as a
   * ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout topBannerContainer;

  public WidgetTopBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topBannerIcon, TextView topBannerText, RelativeLayout topBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBannerIcon = topBannerIcon;
    this.topBannerText = topBannerText;
    this.topBannerContainer = topBannerContainer;
  }

  @NonNull
  public static WidgetTopBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the banner is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTopBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_top_banner_view, root, attachToParent, component);
  }
}
