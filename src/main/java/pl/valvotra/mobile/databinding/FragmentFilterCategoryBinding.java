/*
 * Declares the view fields and the view-model slot for the filter category list layout; a subclass
 * fills them from its located views through the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryViewModel;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class FragmentFilterCategoryBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final ToggleLoadingView toggleLoadingView;

  public FilterCategoryViewModel mViewModel;

  /**
   * Views arrive positionally from the subclass, which casts each one from its bindings array
   * before passing it in.
   */
  public FragmentFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, LoadingView loadingView, RecyclerView recyclerView,
      ToggleLoadingView toggleLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toggleLoadingView = toggleLoadingView;
  }

  public abstract void setViewModel(FilterCategoryViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called yet.
   */
  public FilterCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
