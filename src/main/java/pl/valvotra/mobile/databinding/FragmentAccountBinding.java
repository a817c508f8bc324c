/*
 * Exposes an account screen's list, top toolbar and navigation toolbar as final fields set once by
 * a subclass constructor. The constructor receives them already cast, in an order the subclass
 * must follow.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountList, TopToolbarView toolbar, NavigationToolbarView navigationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.toolbar = toolbar;
    this.navigationToolbar = navigationToolbar;
  }

  public final RecyclerView accountList;

  public final TopToolbarView toolbar;

  public final NavigationToolbarView navigationToolbar;
}
