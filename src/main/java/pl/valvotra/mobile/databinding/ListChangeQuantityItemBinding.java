package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListChangeQuantityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countCurrentLabel;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ImageView currentCountImage;

  protected ListChangeQuantityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countCurrentLabel,
      TextView countLabel,
      ImageView currentCountImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countCurrentLabel = countCurrentLabel;
    this.countLabel = countLabel;
    this.currentCountImage = currentCountImage;
  }

  @NonNull
  public static ListChangeQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_change_quantity_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListChangeQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChangeQuantityItemBinding>inflateInternal(inflater, R.layout.list_change_quantity_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChangeQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_change_quantity_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListChangeQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListChangeQuantityItemBinding>inflateInternal(inflater, R.layout.list_change_quantity_item, null, false, component);
  }

  public static ListChangeQuantityItemBinding bind(@NonNull View view) {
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
  public static ListChangeQuantityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChangeQuantityItemBinding)bind(component, view, R.layout.list_change_quantity_item);
  }
}
