/*
 * Declares typed handles for the size filter layout's header, list, reset icon and min/max labels,
 * with a FilterViewModel slot filled through the abstract setViewModel. No inflate method is
 * defined, so instances come only from a subclass constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public abstract class WidgetSizeFilterBinding extends ViewDataBinding {
  public final RecyclerView filterRecycler;

  public final ImageView resetIcon;

  public final TextView headerText;

  public final TextView maxLabel;

  public final TextView minLabel;

  public FilterViewModel mViewModel;

  /**
   * The parameters run headerText, filterRecycler, resetIcon, minLabel, maxLabel. The fields are
   * assigned by name, so their declaration order above does not matter.
   */
  public WidgetSizeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, RecyclerView filterRecycler, ImageView resetIcon,
      TextView minLabel, TextView maxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRecycler = filterRecycler;
    this.resetIcon = resetIcon;
    this.headerText = headerText;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
  }

  public abstract void setViewModel(FilterViewModel viewModel);


  public FilterViewModel getViewModel() {

    return mViewModel;

  }
}
