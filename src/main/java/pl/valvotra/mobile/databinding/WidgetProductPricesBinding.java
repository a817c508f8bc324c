/*
 * Declares typed view handles for the product prices layout and the static entry points that
 * inflate it. Callers use inflate, which hands the widget_product_prices resource to
 * ViewDataBinding.inflateInternal. The object returned is the concrete subclass for that layout,
 * whose constructor fills these final fields from the inflated view tree. The fields are fixed at
 * construction, so they point at the same view instances for the life of the binding.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetProductPricesBinding extends ViewDataBinding {
  public final TextView discountPrice;

  public final TextView primaryPrice;

  public final LinearLayout priceContainer;

  public final LinearLayout rootPriceContainer;

  public final TextView secondaryPrice;

  public final TextView tertiaryPrice;

  public final TextView oldPrice;

  public final TextView badgeText;

  /**
   * The parameter order differs from the field order: priceContainer sits between secondaryPrice
   * and oldPrice, and rootPriceContainer comes last. A caller must therefore pass views by this
   * position, not by field order. Each argument is stored once and never reassigned.
   */
  public WidgetProductPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountPrice, TextView primaryPrice, TextView secondaryPrice,
      LinearLayout priceContainer, TextView oldPrice, TextView tertiaryPrice, TextView badgeText,
      LinearLayout rootPriceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPrice = discountPrice;
    this.primaryPrice = primaryPrice;
    this.priceContainer = priceContainer;
    this.rootPriceContainer = rootPriceContainer;
    this.secondaryPrice = secondaryPrice;
    this.tertiaryPrice = tertiaryPrice;
    this.oldPrice = oldPrice;
    this.badgeText = badgeText;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent() and passes it to the four-argument
   * overload.
   */
  public static WidgetProductPricesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProductPricesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WidgetProductPricesBinding) ViewDataBinding.inflateInternal(inflater, pl.valvotra.mobile.R.layout.widget_product_prices, root, attachToRoot, component);
  }
}
