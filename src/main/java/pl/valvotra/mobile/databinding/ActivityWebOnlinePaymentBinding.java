/*
 * Exposes the views of the activity_web_online_payment layout as fields: a container, the root
 * LinearLayout, an icon, a custom top toolbar and a WebView. It also provides factories that
 * inflate that layout into its concrete binding. inflate passes the default binding component to
 * inflateWithComponent, which inflates with no parent and without attaching.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class ActivityWebOnlinePaymentBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LinearLayout rootLayout;

  public final ImageView icon;

  public final TopToolbarView toolbar;

  public final WebView webView;

  /**
   * Field names differ from the layout ids. The subclass fills container, icon and toolbar from
   * the views with ids payment_container, payment_icon and payment_toolbar.
   */
  public ActivityWebOnlinePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LinearLayout rootLayout, ImageView icon,
      TopToolbarView toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static ActivityWebOnlinePaymentBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without component instead.
   */
  @Deprecated
  public static ActivityWebOnlinePaymentBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWebOnlinePaymentBinding>inflateInternal(inflater, R.layout.activity_web_online_payment, null, false, component);
  }
}
