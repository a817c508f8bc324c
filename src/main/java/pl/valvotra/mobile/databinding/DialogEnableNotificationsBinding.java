package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class DialogEnableNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationsDescription;

  @NonNull
  public final TextView notificationsLater;

  @NonNull
  public final TextView notificationsTitle;

  @NonNull
  public final Button notificationsTurnOn;

  protected DialogEnableNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationsDescription,
      TextView notificationsLater,
      TextView notificationsTitle,
      Button notificationsTurnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsDescription = notificationsDescription;
    this.notificationsLater = notificationsLater;
    this.notificationsTitle = notificationsTitle;
    this.notificationsTurnOn = notificationsTurnOn;
  }

  @NonNull
  public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_enable_notifications, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnableNotificationsBinding>inflateInternal(inflater, R.layout.dialog_enable_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_enable_notifications, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEnableNotificationsBinding>inflateInternal(inflater, R.layout.dialog_enable_notifications, null, false, component);
  }

  public static DialogEnableNotificationsBinding bind(@NonNull View view) {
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
  public static DialogEnableNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnableNotificationsBinding)bind(component, view, R.layout.dialog_enable_notifications);
  }
}
