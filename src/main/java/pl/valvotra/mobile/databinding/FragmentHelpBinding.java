/*
 * Exposes the help screen's two toolbars and its list as final fields, set once from views the
 * subclass finds.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  public final NavigationToolbarView navigationToolbar;

  public final RecyclerView recyclerView;

  public final TopToolbarView topToolbar;

  /**
   * There is no view-model field here; the three views arrive positionally from the subclass's
   * casts.
   */
  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationToolbarView navigationToolbar, RecyclerView recyclerView,
      TopToolbarView topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationToolbar = navigationToolbar;
    this.recyclerView = recyclerView;
    this.topToolbar = topToolbar;
  }
}
