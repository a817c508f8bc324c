/*
 * Holds the address TextView of the billing-address layout, set once in the constructor, while the
 * local field count passes straight to ViewDataBinding.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBillingAddressBinding extends ViewDataBinding {
  public final TextView addressText;

  public LayoutBillingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
  }
}
