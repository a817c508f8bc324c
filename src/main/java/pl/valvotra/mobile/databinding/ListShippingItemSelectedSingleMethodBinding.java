/*
 * Holds direct references to the views of one shipping list row: the name, price and size texts, a
 * thumbnail and a nested RecyclerView. The static bind entry point attaches to an already inflated
 * view, and the concrete subclass fills these fields from its mapped view array.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public abstract class ListShippingItemSelectedSingleMethodBinding extends ViewDataBinding {
  public final TextView nameText;

  public final RecyclerView itemList;

  public final ImageView thumbnail;

  public final TextView priceText;

  public final TextView sizeText;

  public ListShippingItemSelectedSingleMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, RecyclerView itemList, ImageView thumbnail,
      TextView priceText, TextView sizeText) {
    // Passes the local field count on to ViewDataBinding, which sizes its observer slots from it;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.itemList = itemList;
    this.thumbnail = thumbnail;
    this.priceText = priceText;
    this.sizeText = sizeText;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app installed
   * one.
   */
  public static ListShippingItemSelectedSingleMethodBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListShippingItemSelectedSingleMethodBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only when the view was inflated from layout list_shipping_item_selected_single_method.
    return (ListShippingItemSelectedSingleMethodBinding)ViewDataBinding.bind(component, view, R.layout.list_shipping_item_selected_single_method);
  }
}
