/*
 * Holds typed references to a profile screen's list and its two toolbars, plus a view model that a
 * subclass stores through the abstract setter. getViewModel returns that stored value, or null
 * before it is set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.profile.ProfileViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final CustomRecyclerView recyclerView;

  public final NavigationToolbarView navigationToolbar;

  /**
   * Non-final and null until setViewModel is called.
   */
  public ProfileViewModel mViewModel;

  public final TopToolbarView toolbar;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, NavigationToolbarView navigationToolbar,
      TopToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.navigationToolbar = navigationToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ProfileViewModel viewModel);


  public ProfileViewModel getViewModel() {

    return mViewModel;

  }
}
