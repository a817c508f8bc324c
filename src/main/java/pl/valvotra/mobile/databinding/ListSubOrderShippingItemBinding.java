package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListSubOrderShippingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout headerSubOrderShippingItemContainer;

  @NonNull
  public final TextView headerSubOrderShippingItemStoreTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView subOrderShippingIcon;

  @NonNull
  public final TextView titleText;

  protected ListSubOrderShippingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText,
      TextView detailText,
      LinearLayout headerSubOrderShippingItemContainer,
      TextView headerSubOrderShippingItemStoreTitle,
      TextView statusText,
      ImageView subOrderShippingIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.detailText = detailText;
    this.headerSubOrderShippingItemContainer = headerSubOrderShippingItemContainer;
    this.headerSubOrderShippingItemStoreTitle = headerSubOrderShippingItemStoreTitle;
    this.statusText = statusText;
    this.subOrderShippingIcon = subOrderShippingIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static ListSubOrderShippingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_sub_order_shipping_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListSubOrderShippingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSubOrderShippingItemBinding>inflateInternal(inflater, R.layout.list_sub_order_shipping_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSubOrderShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_sub_order_shipping_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListSubOrderShippingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListSubOrderShippingItemBinding>inflateInternal(inflater, R.layout.list_sub_order_shipping_item, null, false, component);
  }

  public static ListSubOrderShippingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListSubOrderShippingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSubOrderShippingItemBinding)bind(component, view, R.layout.list_sub_order_shipping_item);
  }
}
