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
import android.widget.ProgressBar;
import android.widget.TextView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListCheckoutDeliverySuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ProgressBar checkoutDeliveryListProgress;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ListCheckoutDeliverySuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge,
      ProgressBar checkoutDeliveryListProgress,
      LinearLayout container,
      TextView description,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.checkoutDeliveryListProgress = checkoutDeliveryListProgress;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ListCheckoutDeliverySuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_checkout_delivery_suggestion_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListCheckoutDeliverySuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCheckoutDeliverySuggestionItemBinding>inflateInternal(inflater, R.layout.list_checkout_delivery_suggestion_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCheckoutDeliverySuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_checkout_delivery_suggestion_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListCheckoutDeliverySuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListCheckoutDeliverySuggestionItemBinding>inflateInternal(inflater, R.layout.list_checkout_delivery_suggestion_item, null, false, component);
  }

  public static ListCheckoutDeliverySuggestionItemBinding bind(@NonNull View view) {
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
  public static ListCheckoutDeliverySuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCheckoutDeliverySuggestionItemBinding)bind(component, view, R.layout.list_checkout_delivery_suggestion_item);
  }
}
