/*
 * Holds the root LinearLayout and the filter text of a size filter row, and offers both binding to
 * an existing view and inflating a fresh one. Both paths pass the default component and the layout
 * id to ViewDataBinding, which creates the concrete subclass.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListSizeFilterBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView filterText;

  public ListSizeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the tree root itself, which is slot 0 of the mapped array.
    this.rootLayout = rootLayout;
    this.filterText = filterText;
  }

  public static ListSizeFilterBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSizeFilterBinding bindWithComponent(View view,
      Object component) {
    // The cast is valid only for a view from layout list_size_filter.
    return (ListSizeFilterBinding)ViewDataBinding.bind(component, view, R.layout.list_size_filter);
  }

  public static ListSizeFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, which then only supplies layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSizeFilterBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListSizeFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_size_filter, root, attachToRoot, component);
  }
}
