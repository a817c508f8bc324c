/*
 * Base binding type for the shop layout. It holds the pager, tabs, search bar, loading views and
 * toolbars, and a ShopViewModel reference that subclasses set through the abstract setter.
 * getViewModel returns whatever the subclass last stored, or null before any set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

public abstract class FragmentShopBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.viewpager.widget.ViewPager shopPager;
    public final com.google.android.material.tabs.TabLayout shopTabLayout;
    public final android.widget.LinearLayout shopContentLayout;
    public final pl.valvotra.mobile.ui.widgets.loading.LoadingView shopLoadingView;
    public final pl.valvotra.mobile.ui.widgets.SearchBar shopSearchBar;
    public final pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView shopToggleLoadingView;
    public final pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView shopNavigationToolbar;
    public final pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView shopToolbar;

    public FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager shopPager
        , com.google.android.material.tabs.TabLayout shopTabLayout
        , android.widget.LinearLayout shopContentLayout
        , pl.valvotra.mobile.ui.widgets.loading.LoadingView shopLoadingView
        , pl.valvotra.mobile.ui.widgets.SearchBar shopSearchBar
        , pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView shopToggleLoadingView
        , pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView shopNavigationToolbar
        , pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView shopToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopPager = shopPager;
        this.shopTabLayout = shopTabLayout;
        this.shopContentLayout = shopContentLayout;
        this.shopLoadingView = shopLoadingView;
        this.shopSearchBar = shopSearchBar;
        this.shopToggleLoadingView = shopToggleLoadingView;
        this.shopNavigationToolbar = shopNavigationToolbar;
        this.shopToolbar = shopToolbar;
    }
    /**
     * Subclasses decide what happens on assignment, such as whether views are refreshed.
     */
    public abstract void setViewModel(pl.valvotra.mobile.ui.shop.ShopViewModel ViewModel);

    /**
     * Returns the stored model, which is null until setViewModel has been called.
     */
    public pl.valvotra.mobile.ui.shop.ShopViewModel getViewModel() {
      return mViewModel;
    }
    /**
     * Written by the subclass's setViewModel; no expressions read it in the shown subclass.
     */
    public pl.valvotra.mobile.ui.shop.ShopViewModel mViewModel;
}
