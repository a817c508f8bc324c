package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.valvotra.mobile.ui.widgets.WishListThumb;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListWishListBinding extends ViewDataBinding {
  @NonNull
  public final WishListThumb wishListThumb;

  protected ListWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WishListThumb wishListThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishListThumb = wishListThumb;
  }

  @NonNull
  public static ListWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_wish_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListWishListBinding>inflateInternal(inflater, R.layout.list_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_wish_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListWishListBinding>inflateInternal(inflater, R.layout.list_wish_list, null, false, component);
  }

  public static ListWishListBinding bind(@NonNull View view) {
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
  public static ListWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListWishListBinding)bind(component, view, R.layout.list_wish_list);
  }
}
