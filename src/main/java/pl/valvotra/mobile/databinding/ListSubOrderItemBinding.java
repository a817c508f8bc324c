package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListSubOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerSubOrderItemItemContainer;

  @NonNull
  public final TextView headerSubOrderItemStoreTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected ListSubOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerSubOrderItemItemContainer,
      TextView headerSubOrderItemStoreTitle,
      RecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSubOrderItemItemContainer = headerSubOrderItemItemContainer;
    this.headerSubOrderItemStoreTitle = headerSubOrderItemStoreTitle;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ListSubOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_sub_order_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListSubOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSubOrderItemBinding>inflateInternal(inflater, R.layout.list_sub_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSubOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_sub_order_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListSubOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListSubOrderItemBinding>inflateInternal(inflater, R.layout.list_sub_order_item, null, false, component);
  }

  public static ListSubOrderItemBinding bind(@NonNull View view) {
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
  public static ListSubOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSubOrderItemBinding)bind(component, view, R.layout.list_sub_order_item);
  }
}
