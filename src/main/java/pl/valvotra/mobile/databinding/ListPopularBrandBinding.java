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

public abstract class ListPopularBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected ListPopularBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      LinearLayout rowLayout,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rowLayout = rowLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ListPopularBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_popular_brand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListPopularBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPopularBrandBinding>inflateInternal(inflater, R.layout.list_popular_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ListPopularBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_popular_brand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListPopularBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListPopularBrandBinding>inflateInternal(inflater, R.layout.list_popular_brand, null, false, component);
  }

  public static ListPopularBrandBinding bind(@NonNull View view) {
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
  public static ListPopularBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPopularBrandBinding)bind(component, view, R.layout.list_popular_brand);
  }
}
