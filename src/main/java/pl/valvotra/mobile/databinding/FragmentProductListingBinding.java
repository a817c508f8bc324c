/*
 * Gives fragment code typed, direct references to the views of a product listing screen, so it
 * needs no lookups by id. The constructor receives each view and stores it in a public final
 * field. It passes the binding component, the root view and the local field count on to
 * ViewDataBinding, which handles the binding bookkeeping. The toolbar area is a nested binding
 * object rather than a plain view, so its own views are reached one level deeper.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.banner.top.TopBannerView;
import pl.valvotra.mobile.ui.shop.listing.ProductListingViewPager;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentProductListingBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final TextView countView;

  public final AppBarLayout appBar;

  public final LinearLayout bottomContainer;

  public final FrameLayout contentFrame;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final LinearLayout footerLayout;

  public final NavigationToolbarView navigationToolbar;

  /**
   * Nested binding for an included toolbar layout, not a view; code reaches the toolbar's views
   * through this object's own fields.
   */
  public final LayoutListingToolbarBinding toolbarLayout;

  public final TopToolbarView topToolbar;

  public final TopBannerView topBanner;

  public final TextView priceView;

  public final CustomRecyclerView productList;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ProductListingViewPager viewPager;

  /**
   * Arguments come in a different order from the field declarations, so a subclass must match each
   * cast to this parameter list by position. The field list is no guide. _localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass tracks.
   */
  public FragmentProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, CustomRecyclerView productList, TextView priceView,
      TextView countView, TextView subtitleView, TextView titleView,
      LayoutListingToolbarBinding toolbarLayout, TopBannerView topBanner, TopToolbarView topToolbar,
      LinearLayout bottomContainer, CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar,
      FrameLayout contentFrame, ProductListingViewPager viewPager,
      NavigationToolbarView navigationToolbar, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.productList = productList;
    this.priceView = priceView;
    this.countView = countView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.topBanner = topBanner;
    this.topToolbar = topToolbar;
    this.bottomContainer = bottomContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.viewPager = viewPager;
    this.navigationToolbar = navigationToolbar;
    this.footerLayout = footerLayout;
  }
}
