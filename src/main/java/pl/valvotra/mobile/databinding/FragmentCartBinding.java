/*
 * Holds the typed views of the cart screen, including two nested bindings of included layouts: a
 * LayoutCartBinding and a LayoutCartEmptyBinding. A concrete subclass passes every view and nested
 * binding to the constructor, which stores each in a final field under the same name. The class
 * declares no view model, so nothing here ties the views to data.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a View, so its views are reached through its own fields.
   */
  @NonNull
  public final LayoutCartBinding cartLayout;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TopToolbarView toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Like cartLayout, this is a nested binding, not a View.
   */
  @NonNull
  public final LayoutCartEmptyBinding emptyCartLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ToggleLoadingView toggleLoadingView;

  @NonNull
  public final View dividerView;

  /**
   * _localFieldCount is passed to ViewDataBinding, and the remaining ten arguments are stored by
   * name, in the order the fields are declared.
   */
  public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCartBinding cartLayout, Button checkoutButton, LinearLayout contentLayout,
      TopToolbarView toolbar, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout,
      LayoutCartEmptyBinding emptyCartLayout, LoadingView loadingView,
      ToggleLoadingView toggleLoadingView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartLayout = cartLayout;
    this.checkoutButton = checkoutButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyCartLayout = emptyCartLayout;
    this.loadingView = loadingView;
    this.toggleLoadingView = toggleLoadingView;
    this.dividerView = dividerView;
  }
}
