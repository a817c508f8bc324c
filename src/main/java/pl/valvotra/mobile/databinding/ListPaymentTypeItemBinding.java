package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListPaymentTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button changeCardButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView maskedCardNumberLabel;

  @NonNull
  public final FrameLayout paymentExtraViewContainer;

  @NonNull
  public final LinearLayout paymentTypeContentContainer;

  @NonNull
  public final ProgressBar paymentTypeProgress;

  @NonNull
  public final TextView valueView;

  protected ListPaymentTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeCardButton,
      ImageView iconView,
      TextView maskedCardNumberLabel,
      FrameLayout paymentExtraViewContainer,
      LinearLayout paymentTypeContentContainer,
      ProgressBar paymentTypeProgress,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCardButton = changeCardButton;
    this.iconView = iconView;
    this.maskedCardNumberLabel = maskedCardNumberLabel;
    this.paymentExtraViewContainer = paymentExtraViewContainer;
    this.paymentTypeContentContainer = paymentTypeContentContainer;
    this.paymentTypeProgress = paymentTypeProgress;
    this.valueView = valueView;
  }

  @NonNull
  public static ListPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_payment_type_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPaymentTypeItemBinding>inflateInternal(inflater, R.layout.list_payment_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_payment_type_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListPaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListPaymentTypeItemBinding>inflateInternal(inflater, R.layout.list_payment_type_item, null, false, component);
  }

  public static ListPaymentTypeItemBinding bind(@NonNull View view) {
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
  public static ListPaymentTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPaymentTypeItemBinding)bind(component, view, R.layout.list_payment_type_item);
  }
}
