/*
 * Holds the delivery screen's toolbar, tab strip and view pager, set once by the constructor. It
 * also keeps a mutable view-model reference that subclasses write through setViewModel and that
 * getViewModel reads back.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryViewModel;
import pl.valvotra.mobile.ui.widgets.CustomViewPager;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentCheckoutDeliveryBinding extends ViewDataBinding {
  /**
   * Public and not final; it stays null until something assigns it.
   */
  public CheckoutDeliveryViewModel mViewModel;

  public final TopToolbarView toolbar;

  public final TabLayout tabLayout;

  public final CustomViewPager viewPager;

  public FragmentCheckoutDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopToolbarView toolbar, TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(CheckoutDeliveryViewModel viewModel);

  public CheckoutDeliveryViewModel getViewModel() {
    return mViewModel;
  }
}
