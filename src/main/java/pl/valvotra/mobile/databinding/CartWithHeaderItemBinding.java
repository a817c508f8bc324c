/*
 * Exposes the views of the cart_with_header_item layout as fields: a nested RecyclerView item
 * list, a header ConstraintLayout, and its title, subtitle, price, image and badge. Unlike the
 * activity bindings, its factories take a view that is already inflated and bind it to that layout
 * rather than inflating anything.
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

public abstract class CartWithHeaderItemBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  public final ConstraintLayout headerLayout;

  public final TextView title;

  public final TextView subtitle;

  public final TextView price;

  public final ImageView image;

  public final TextView badge;

  public CartWithHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, ConstraintLayout headerLayout, TextView title, TextView subtitle,
      TextView price, ImageView image, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.headerLayout = headerLayout;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.image = image;
    this.badge = badge;
  }

  /**
   * Binds the given root rather than inflating a new view; it only adds the default binding
   * component.
   */
  public static CartWithHeaderItemBinding inflate(View root) {
    return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without component instead.
   */
  @Deprecated
  public static CartWithHeaderItemBinding inflateWithComponent(View root,
      Object component) {
    // ViewDataBinding.bind expects root to come from the cart_with_header_item layout, and the
    // result is cast to this type.
    return (CartWithHeaderItemBinding) ViewDataBinding.bind(component, root, R.layout.cart_with_header_item);
  }
}
