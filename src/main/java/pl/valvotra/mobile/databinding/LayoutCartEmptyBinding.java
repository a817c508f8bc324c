/*
 * Holds the empty-cart layout's action button and the binding of its included top-delivery layout,
 * both assigned once in the constructor for the subclass to fill.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCartEmptyBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LayoutCartTopDeliveryBinding topDeliveryBinding;

  /**
   * The included binding comes from slot 1 and the button from slot 2 of the subclass's array.
   */
  public LayoutCartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LayoutCartTopDeliveryBinding topDeliveryBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topDeliveryBinding = topDeliveryBinding;
  }
}
