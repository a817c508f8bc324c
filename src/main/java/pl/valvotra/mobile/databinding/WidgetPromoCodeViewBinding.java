/*
 * Exposes the promo code layout's button, status and message texts, container and progress bar as
 * typed fields, with inflate methods that create the binding. The three-argument inflate delegates
 * to the four-argument one, which calls ViewDataBinding.inflateInternal with the
 * widget_promo_code_view layout and casts the result.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetPromoCodeViewBinding extends ViewDataBinding {
  public final Button applyButton;

  public final TextView promoStatusText;

  public final TextView promoMessageText;

  public final LinearLayout promoContainer;

  public final ProgressBar promoProgress;

  /**
   * The superclass receives the component, root and local field count first. The five views follow
   * in this parameter order, which the subclass must match when it passes them.
   */
  public WidgetPromoCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, TextView promoStatusText, TextView promoMessageText,
      LinearLayout promoContainer, ProgressBar promoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.promoStatusText = promoStatusText;
    this.promoMessageText = promoMessageText;
    this.promoContainer = promoContainer;
    this.promoProgress = promoProgress;
  }

  public static WidgetPromoCodeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPromoCodeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WidgetPromoCodeViewBinding) ViewDataBinding.inflateInternal(inflater, pl.valvotra.mobile.R.layout.widget_promo_code_view, root, attachToRoot, component);
  }
}
