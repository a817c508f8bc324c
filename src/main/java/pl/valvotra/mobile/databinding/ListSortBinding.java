/*
 * Exposes the sort label of a sort list row; bind attaches this binding to a view already inflated
 * from that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListSortBinding extends ViewDataBinding {
  public final TextView sortLabel;

  public ListSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sortLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortLabel = sortLabel;
  }

  /**
   * Passes the default component, which is null unless the app installed one.
   */
  public static ListSortBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSortBinding bindWithComponent(View view, Object component) {
    // The cast holds only for layout list_sort.
    return (ListSortBinding)ViewDataBinding.bind(component, view, R.layout.list_sort);
  }
}
