/*
 * Holds the views of a stylization list item: an action button, a selection checkbox, the title,
 * brand, subtitle and quantity texts, a ProductPricesView, a product image and an inner
 * LinearLayout. bind attaches to a view already inflated from that layout, and the concrete
 * subclass supplies every field through the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.ProductPricesView;

public abstract class ListStylizationItemBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CheckBox selectCheckBox;

  public final TextView titleText;

  public final TextView brandText;

  public final TextView subtitleText;

  public final ProductPricesView pricesView;

  public final TextView quantityText;

  public final ImageView productImage;

  /**
   * This LinearLayout is an inner container; the subclass holds the tree root.
   */
  public final LinearLayout rootLayout;

  public ListStylizationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CheckBox selectCheckBox, TextView titleText, TextView brandText,
      TextView subtitleText, ProductPricesView pricesView, TextView quantityText,
      ImageView productImage, LinearLayout rootLayout) {
    // Every view is final and set once here, so a binding always refers to the views of the tree
    // it was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.selectCheckBox = selectCheckBox;
    this.titleText = titleText;
    this.brandText = brandText;
    this.subtitleText = subtitleText;
    this.pricesView = pricesView;
    this.quantityText = quantityText;
    this.productImage = productImage;
    this.rootLayout = rootLayout;
  }

  public static ListStylizationItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListStylizationItemBinding bindWithComponent(View view,
      Object component) {
    // The cast holds only for layout list_stylization_item.
    return (ListStylizationItemBinding)ViewDataBinding.bind(component, view, R.layout.list_stylization_item);
  }
}
