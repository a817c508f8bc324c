/*
 * Declares the binding for the wishlist products list layout. It holds twelve references (eleven
 * views, plus createNewLayout, which is typed as another binding class rather than a View) and a
 * ProductsListViewModel variable. Callers create it through the static inflate helpers, which pass
 * this layout's resource id to the library's inflateInternal. The concrete subclass supplies the
 * view-model setter and fills the fields through the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.favourites.adapters.LockableViewPager;
import pl.valvotra.mobile.ui.favourites.productsList.ProductsListViewModel;
import pl.valvotra.mobile.ui.home.widget.NotificationBannerView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentWishlistProductsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line, so it is referenced here even
   * though it shows no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LayoutProductsListCreateNewBinding createNewLayout;

  @NonNull
  public final ToggleLoadingView toggleLoadingView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final NotificationBannerView notificationBanner;

  @NonNull
  public final NavigationToolbarView navigationToolbar;

  @NonNull
  public final TopToolbarView topToolbar;

  /**
   * Null until a model is set; getViewModel returns it as it is.
   */
  public ProductsListViewModel mViewModel;

  public FragmentWishlistProductsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, Guideline guideline, LayoutProductsListCreateNewBinding createNewLayout,
      ToggleLoadingView toggleLoadingView, Button button, ConstraintLayout constraintLayout,
      CustomRecyclerView recyclerView, TabLayout tabLayout, LockableViewPager viewPager,
      NotificationBannerView notificationBanner, NavigationToolbarView navigationToolbar, TopToolbarView topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.guideline = guideline;
    this.createNewLayout = createNewLayout;
    this.toggleLoadingView = toggleLoadingView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.notificationBanner = notificationBanner;
    this.navigationToolbar = navigationToolbar;
    this.topToolbar = topToolbar;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true and root is not null, the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentWishlistProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishlistProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_wishlist_products_list and returns its binding, passing
    // root, attachToRoot and the component through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist_products_list, root, attachToRoot, component);
  }

  /**
   * Abstract, so each concrete subclass decides how a new model reaches mViewModel and the views;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable ProductsListViewModel viewModel);

  public ProductsListViewModel getViewModel() {
    return mViewModel;
  }
}
