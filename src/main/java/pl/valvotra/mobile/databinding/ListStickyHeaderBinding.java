/*
 * Exposes the header TextView of a sticky list header; bind attaches this binding to a view
 * inflated from that layout, using the default component.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListStickyHeaderBinding extends ViewDataBinding {
  public final TextView headerText;

  public ListStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The header text is the layout's root view, which is slot 0 of the mapped array.
    this.headerText = headerText;
  }

  public static ListStickyHeaderBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListStickyHeaderBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only for layout list_sticky_header.
    return (ListStickyHeaderBinding)ViewDataBinding.bind(component, view, R.layout.list_sticky_header);
  }
}
