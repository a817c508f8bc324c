/*
 * Declares the button, flow layout, list and scroll view of the category-specific filter layout,
 * plus a view-model slot that the subclass's setViewModel writes.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

import pl.valvotra.mobile.ui.filter.category.specific.FilterCategorySpecificViewModel;

public abstract class FragmentFilterCategorySpecificBinding extends ViewDataBinding {
  public final Button button;

  public final FlowLayout flowLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public FilterCategorySpecificViewModel mViewModel;

  /**
   * Parameter order differs from field declaration order; the subclass's casts must follow the
   * parameter order.
   */
  public FragmentFilterCategorySpecificBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, RecyclerView recyclerView, NestedScrollView scrollView,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.flowLayout = flowLayout;
  }

  public abstract void setViewModel(FilterCategorySpecificViewModel viewModel);

  /**
   * Null until setViewModel stores a value.
   */
  public FilterCategorySpecificViewModel getViewModel() {
    return mViewModel;
  }
}
