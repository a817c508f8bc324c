/*
 * Holds four typed views of a category list screen: two toolbars, a RecyclerView and a plain View.
 * The constructor of a concrete subclass stores them once, and the class has no view model.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentBlackFridayCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final NavigationToolbarView navigationToolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TopToolbarView toolbar;

  /**
   * Each argument goes to the field of the same name.
   */
  public FragmentBlackFridayCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationToolbarView navigationToolbar, View dividerView,
      RecyclerView categoryList, TopToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationToolbar = navigationToolbar;
    this.dividerView = dividerView;
    this.categoryList = categoryList;
    this.toolbar = toolbar;
  }
}
