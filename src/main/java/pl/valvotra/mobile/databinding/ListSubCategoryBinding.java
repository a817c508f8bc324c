/*
 * Exposes the icon image and title text of a subcategory list row; bind attaches this binding to a
 * view already inflated from that layout, using the default component.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListSubCategoryBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * Views are stored in the order given, so a subclass must pass the icon first and the title
   * second.
   */
  public ListSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public static ListSubCategoryBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSubCategoryBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only for views from layout list_sub_category.
    return (ListSubCategoryBinding)ViewDataBinding.bind(component, view, R.layout.list_sub_category);
  }
}
