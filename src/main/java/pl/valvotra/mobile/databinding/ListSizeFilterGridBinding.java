/*
 * Gives access to the single TextView label of a size filter grid cell; bind casts the binding
 * that ViewDataBinding creates for an existing view of that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListSizeFilterGridBinding extends ViewDataBinding {
  public final TextView labelText;

  public ListSizeFilterGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The label is the layout's root view itself, which is slot 0 of the mapped array.
    this.labelText = labelText;
  }

  public static ListSizeFilterGridBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSizeFilterGridBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only for views from layout list_size_filter_grid.
    return (ListSizeFilterGridBinding)ViewDataBinding.bind(component, view, R.layout.list_size_filter_grid);
  }
}
