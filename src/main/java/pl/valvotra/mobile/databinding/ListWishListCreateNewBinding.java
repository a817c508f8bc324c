package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageButton;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListWishListCreateNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton createButton;

  protected ListWishListCreateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton createButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
  }

  @NonNull
  public static ListWishListCreateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_wish_list_create_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListWishListCreateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListWishListCreateNewBinding>inflateInternal(inflater, R.layout.list_wish_list_create_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListWishListCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_wish_list_create_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListWishListCreateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListWishListCreateNewBinding>inflateInternal(inflater, R.layout.list_wish_list_create_new, null, false, component);
  }

  public static ListWishListCreateNewBinding bind(@NonNull View view) {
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
  public static ListWishListCreateNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListWishListCreateNewBinding)bind(component, view, R.layout.list_wish_list_create_new);
  }
}
