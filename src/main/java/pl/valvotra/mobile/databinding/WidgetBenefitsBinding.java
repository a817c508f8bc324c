/*
 * Holds the single pager view of the benefits layout and inflates that layout through the data
 * binding library. The three-argument inflate adds the default binding component and delegates to
 * the four-argument form, which passes R.layout.widget_benefits to
 * ViewDataBinding.inflateInternal.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.shared.pager.FixedSpeedUltraViewPager;

public abstract class WidgetBenefitsBinding extends ViewDataBinding {
  public final FixedSpeedUltraViewPager benefitsPager;

  /**
   * The pager comes already resolved from the inflated layout and is stored in a final field.
   */
  public WidgetBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedSpeedUltraViewPager benefitsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsPager = benefitsPager;
  }

  public static WidgetBenefitsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBenefitsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_benefits, root, attachToRoot, component);
  }
}
