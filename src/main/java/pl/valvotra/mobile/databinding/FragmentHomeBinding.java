/*
 * Declares every view of the home screen as a final field, together with a HomeViewModel slot, and
 * leaves setViewModel to a subclass. The constructor takes the views positionally, in an order
 * that differs from the field order. The subclass casts each array slot into the matching
 * parameter. The included ripple overlay arrives as its own binding object rather than as a plain
 * view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.valvotra.mobile.ui.banner.InfoBannerView;
import pl.valvotra.mobile.ui.banner.top.TopBannerView;
import pl.valvotra.mobile.ui.home.HomeViewModel;
import pl.valvotra.mobile.ui.home.widget.AuthenticationBannerView;
import pl.valvotra.mobile.ui.home.widget.BannerCounterView;
import pl.valvotra.mobile.ui.home.widget.DiscountBannerView;
import pl.valvotra.mobile.ui.home.widget.HomeMFCBannerView;
import pl.valvotra.mobile.ui.home.widget.HomeProductListView;
import pl.valvotra.mobile.ui.home.widget.NotificationBannerView;
import pl.valvotra.mobile.ui.home.widget.benefits.BenefitsView;
import pl.valvotra.mobile.ui.home.widget.crossbanner.CrossBannerView;
import pl.valvotra.mobile.ui.home.widget.popularbrands.BrandsView;
import pl.valvotra.mobile.ui.home.widget.popularcategories.PopularCategoriesView;
import pl.valvotra.mobile.ui.widgets.LabelCounterView;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final AuthenticationBannerView authenticationBanner;

  /**
   * The ten banner counters share one type, so a swapped argument in the constructor would still
   * compile and bind the wrong counter.
   */
  public final BannerCounterView bannerCounter1;

  public final BannerCounterView bannerCounter2;

  public final BannerCounterView bannerCounter3;

  public final BannerCounterView bannerCounter4;

  public final BannerCounterView bannerCounter5;

  public final BannerCounterView bannerCounter6;

  public final BannerCounterView bannerCounter7;

  public final BannerCounterView bannerCounter8;

  public final BannerCounterView bannerCounter9;

  public final BannerCounterView bannerCounter10;

  public final BenefitsView benefitsView;

  /**
   * brandsSecond, brandsThird and brandsView share one type, as do the four product lists below,
   * so their argument positions need the same care.
   */
  public final BrandsView brandsSecond;

  public final BrandsView brandsThird;

  public final BrandsView brandsView;

  public final SwipeRefreshLayout swipeRefresh;

  public final CrossBannerView crossBanner;

  public final DiscountBannerView discountBanner;

  public final InfoBannerView infoBanner;

  public final LabelCounterView labelCounter;

  public final LoadingView loadingView;

  public final HomeMFCBannerView mfcBanner;

  public final NavigationToolbarView navigationToolbar;

  public final NestedScrollView scrollView;

  public final NotificationBannerView notificationBanner;

  public final PopularCategoriesView popularCategoriesView;

  public final HomeProductListView productList;

  public final HomeProductListView productListFourth;

  public final HomeProductListView productListSecond;

  public final HomeProductListView productListThird;

  /**
   * A nested binding for an included layout, so its views are reached through its own fields
   * rather than cast from a single view.
   */
  public final LayoutRippleOverlayBinding rippleOverlay;

  /**
   * A plain View named root, separate from the _root constructor parameter that goes to
   * ViewDataBinding.
   */
  public final View root;

  public final TopBannerView topBanner;

  public final TopToolbarView topToolbar;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  public HomeViewModel mViewModel;

  /**
   * The first three parameters go to ViewDataBinding. The rest start with root and run in an order
   * unlike the field declarations; for example, productList comes right after benefitsView here,
   * while its field is declared far below.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View root,
      AuthenticationBannerView authenticationBanner, BannerCounterView bannerCounter1,
      BannerCounterView bannerCounter2, BannerCounterView bannerCounter3,
      BannerCounterView bannerCounter4, BannerCounterView bannerCounter5,
      BannerCounterView bannerCounter6, BannerCounterView bannerCounter7,
      BannerCounterView bannerCounter8, BannerCounterView bannerCounter9,
      BannerCounterView bannerCounter10, BenefitsView benefitsView, HomeProductListView productList,
      NestedScrollView scrollView, LoadingView loadingView, DiscountBannerView discountBanner,
      CrossBannerView crossBanner, HomeProductListView productListSecond, HomeMFCBannerView mfcBanner,
      BrandsView brandsView, NavigationToolbarView navigationToolbar, BrandsView brandsSecond,
      NotificationBannerView notificationBanner, BrandsView brandsThird,
      PopularCategoriesView popularCategoriesView, SwipeRefreshLayout swipeRefresh,
      TopBannerView topBanner, TopToolbarView topToolbar, HomeProductListView productListThird,
      HomeProductListView productListFourth, InfoBannerView infoBanner,
      LayoutRippleOverlayBinding rippleOverlay, LabelCounterView labelCounter) {
    // Must run first, as Java requires, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationBanner = authenticationBanner;
    this.bannerCounter1 = bannerCounter1;
    this.bannerCounter2 = bannerCounter2;
    this.bannerCounter3 = bannerCounter3;
    this.bannerCounter4 = bannerCounter4;
    this.bannerCounter5 = bannerCounter5;
    this.bannerCounter6 = bannerCounter6;
    this.bannerCounter7 = bannerCounter7;
    this.bannerCounter8 = bannerCounter8;
    this.bannerCounter9 = bannerCounter9;
    this.bannerCounter10 = bannerCounter10;
    this.benefitsView = benefitsView;
    this.productList = productList;
    this.scrollView = scrollView;
    this.loadingView = loadingView;
    this.discountBanner = discountBanner;
    this.crossBanner = crossBanner;
    this.productListSecond = productListSecond;
    this.mfcBanner = mfcBanner;
    this.brandsView = brandsView;
    this.navigationToolbar = navigationToolbar;
    this.brandsSecond = brandsSecond;
    this.notificationBanner = notificationBanner;
    this.brandsThird = brandsThird;
    this.popularCategoriesView = popularCategoriesView;
    this.swipeRefresh = swipeRefresh;
    this.topBanner = topBanner;
    this.topToolbar = topToolbar;
    this.productListThird = productListThird;
    this.productListFourth = productListFourth;
    this.infoBanner = infoBanner;
    this.rippleOverlay = rippleOverlay;
    this.root = root;
    // Every final field is assigned exactly once here, so none can be replaced after construction.
    this.labelCounter = labelCounter;
  }

  /**
   * Subclasses decide how storing the model affects the views.
   */
  public abstract void setViewModel(HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
