package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import com.garlaro.core.ui.list.recycler.CustomRecyclerView;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class ListIxleraItemBinding extends ViewDataBinding {
  @NonNull
  public final View ixleraItemTopSeparator;

  @NonNull
  public final CustomRecyclerView ixleraLayout;

  @NonNull
  public final Button ixleraShowMoreButton;

  @NonNull
  public final PartialLoadingView loadingView;

  protected ListIxleraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ixleraItemTopSeparator,
      CustomRecyclerView ixleraLayout,
      Button ixleraShowMoreButton,
      PartialLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ixleraItemTopSeparator = ixleraItemTopSeparator;
    this.ixleraLayout = ixleraLayout;
    this.ixleraShowMoreButton = ixleraShowMoreButton;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ListIxleraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_ixlera_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListIxleraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListIxleraItemBinding>inflateInternal(inflater, R.layout.list_ixlera_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListIxleraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_ixlera_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListIxleraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListIxleraItemBinding>inflateInternal(inflater, R.layout.list_ixlera_item, null, false, component);
  }

  public static ListIxleraItemBinding bind(@NonNull View view) {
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
  public static ListIxleraItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListIxleraItemBinding)bind(component, view, R.layout.list_ixlera_item);
  }
}
