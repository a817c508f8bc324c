package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class DialogDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView thirdTextView;

  protected DialogDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      ImageView firstImageView,
      TextView firstTextView,
      TextView infoLabel,
      LinearLayout linearLayout,
      ImageView secondImageView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.infoLabel = infoLabel;
    this.linearLayout = linearLayout;
    this.secondImageView = secondImageView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static DialogDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_delivery_point, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryPointBinding>inflateInternal(inflater, R.layout.dialog_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_delivery_point, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryPointBinding>inflateInternal(inflater, R.layout.dialog_delivery_point, null, false, component);
  }

  public static DialogDeliveryPointBinding bind(@NonNull View view) {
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
  public static DialogDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeliveryPointBinding)bind(component, view, R.layout.dialog_delivery_point);
  }
}
