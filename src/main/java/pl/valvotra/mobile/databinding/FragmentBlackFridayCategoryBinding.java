/*
 * Holds the eleven typed views of a category screen: two toolbars, a RecyclerView, two buttons, a
 * title text, a footer layout, two plain View fields and two loading widgets. A concrete subclass
 * resolves them from the inflated layout and passes them to the constructor. The constructor
 * stores each in a final field, so the references never change afterwards. The class has no view
 * model.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentBlackFridayCategoryBinding extends ViewDataBinding {
  @NonNull
  public final NavigationToolbarView navigationToolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ToggleLoadingView toggleLoadingView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TopToolbarView toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding. Each view is stored in the field named like its
   * parameter, in the same order as the field declarations.
   */
  public FragmentBlackFridayCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationToolbarView navigationToolbar, View dividerView,
      RecyclerView categoryList, Button firstButton, LoadingView loadingView, Button secondButton,
      TextView titleText, View separatorView, ToggleLoadingView toggleLoadingView,
      LinearLayout footerLayout, TopToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationToolbar = navigationToolbar;
    this.dividerView = dividerView;
    this.categoryList = categoryList;
    this.firstButton = firstButton;
    this.loadingView = loadingView;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.toggleLoadingView = toggleLoadingView;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
  }
}
