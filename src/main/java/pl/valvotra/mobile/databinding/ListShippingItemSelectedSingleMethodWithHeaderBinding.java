/*
 * Exposes the views of the headed shipping row: a nested RecyclerView, the content
 * ConstraintLayout, the name, price and size texts and a thumbnail. bind attaches to an already
 * inflated view. The concrete subclass supplies the fields in constructor order, so its casts must
 * follow that order.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public abstract class ListShippingItemSelectedSingleMethodWithHeaderBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  public final ConstraintLayout contentLayout;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView sizeText;

  public final ImageView thumbnail;

  public ListShippingItemSelectedSingleMethodWithHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView itemList, ConstraintLayout contentLayout,
      TextView nameText, TextView priceText, TextView sizeText, ImageView thumbnail) {
    // Fields are assigned only after super returns, so ViewDataBinding's constructor cannot read
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.thumbnail = thumbnail;
  }

  /**
   * Resolves the default component first and then delegates, so both paths share one cast and one
   * layout id.
   */
  public static ListShippingItemSelectedSingleMethodWithHeaderBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListShippingItemSelectedSingleMethodWithHeaderBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only for views inflated from layout list_shipping_item_selected_single_method_with_header.
    return (ListShippingItemSelectedSingleMethodWithHeaderBinding)ViewDataBinding.bind(component, view, R.layout.list_shipping_item_selected_single_method_with_header);
  }
}
