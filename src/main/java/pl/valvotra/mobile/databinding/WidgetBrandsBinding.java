/*
 * Holds a title, a circle page indicator and a brand pager from the brands layout, and inflates
 * that layout through the data binding library. The three-argument inflate supplies the default
 * binding component and delegates to the four-argument form. That form passes
 * R.layout.widget_brands to ViewDataBinding.inflateInternal, which returns the concrete binding
 * built for that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.home.widget.popularbrands.BrandContentHeightViewPager;

public abstract class WidgetBrandsBinding extends ViewDataBinding {
  public final TextView title;

  public final CircleIndicator pageIndicator;

  public final BrandContentHeightViewPager brandPager;

  /**
   * The three views arrive already resolved from the inflated layout and are stored once in final
   * fields.
   */
  public WidgetBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CircleIndicator pageIndicator, BrandContentHeightViewPager brandPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.pageIndicator = pageIndicator;
    this.brandPager = brandPager;
  }

  public static WidgetBrandsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBrandsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The library picks the concrete class from the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_brands, root, attachToRoot, component);
  }
}
