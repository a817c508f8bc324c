/*
 * Holds two header text views and a brand RecyclerView from a filter layout, plus a
 * FilterViewModel variable. The subclass implements setViewModel, and getViewModel returns
 * whatever is held in mViewModel, which is null until a view model is set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public abstract class WidgetBrandFilterBinding extends ViewDataBinding {
  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final RecyclerView brandList;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  public FilterViewModel mViewModel;

  public WidgetBrandFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, TextView headerSubtitle, RecyclerView brandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.brandList = brandList;
  }

  public abstract void setViewModel(FilterViewModel viewModel);

  public FilterViewModel getViewModel() {
    return mViewModel;
  }
}
