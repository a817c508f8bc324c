/*
 * Gives typed access to four views of a layout: a toggle loading view, top and navigation
 * toolbars, and a frame layout held as rootLayout. It declares no binding variables; the subclass
 * locates the views, and the constructor stores each one once in a final field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentViewResolverBinding extends ViewDataBinding {
  @NonNull
  public final ToggleLoadingView toggleLoadingView;

  @NonNull
  public final TopToolbarView topToolbar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NavigationToolbarView navigationToolbar;

  public FragmentViewResolverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleLoadingView toggleLoadingView, TopToolbarView topToolbar, FrameLayout rootLayout,
      NavigationToolbarView navigationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleLoadingView = toggleLoadingView;
    this.topToolbar = topToolbar;
    this.rootLayout = rootLayout;
    this.navigationToolbar = navigationToolbar;
  }
}
