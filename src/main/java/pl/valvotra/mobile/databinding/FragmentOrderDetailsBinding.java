/*
 * Holds typed references to the order details screen. Besides plain views (toolbars, two
 * RecyclerViews, three buttons, loading widgets, a scroll view, a divider and a progress
 * container), it keeps four nested bindings for billing address, order item, cart prices and
 * payment. Callers reach into those nested bindings for their views. The constructor forwards the
 * root and local field count to ViewDataBinding and stores each argument unchanged.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    /**
     * This is a nested binding object rather than a View; the same holds for orderItemBinding,
     * cartPricesBinding and paymentBinding.
     */
    public final LayoutBillingAddressBinding billingAddressBinding;

    public final LinearLayout contentLayout;

    public final ListOrderItemBinding orderItemBinding;

    public final LoadingView loadingView;

    public final NavigationToolbarView navigationToolbar;

    public final TopToolbarView toolbar;

    public final RecyclerView itemsList;

    public final LayoutCartPricesBinding cartPricesBinding;

    public final LayoutPaymentBinding paymentBinding;

    public final Button firstButton;

    public final Button secondButton;

    public final NestedScrollView scrollView;

    public final View divider;

    public final FrameLayout progressContainer;

    public final RecyclerView secondList;

    public final ToggleLoadingView toggleLoadingView;

    public final Button thirdButton;

    /**
     * Each of the 17 arguments is stored in the field of the same name; a subclass chooses which
     * located view or nested binding fills each one.
     */
    public FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBillingAddressBinding billingAddressBinding, LinearLayout contentLayout, ListOrderItemBinding orderItemBinding, LoadingView loadingView, NavigationToolbarView navigationToolbar, TopToolbarView toolbar, RecyclerView itemsList, LayoutCartPricesBinding cartPricesBinding, LayoutPaymentBinding paymentBinding, Button firstButton, Button secondButton, NestedScrollView scrollView, View divider, FrameLayout progressContainer, RecyclerView secondList, ToggleLoadingView toggleLoadingView, Button thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingAddressBinding = billingAddressBinding;
        this.contentLayout = contentLayout;
        this.orderItemBinding = orderItemBinding;
        this.loadingView = loadingView;
        this.navigationToolbar = navigationToolbar;
        this.toolbar = toolbar;
        this.itemsList = itemsList;
        this.cartPricesBinding = cartPricesBinding;
        this.paymentBinding = paymentBinding;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.divider = divider;
        this.progressContainer = progressContainer;
        this.secondList = secondList;
        this.toggleLoadingView = toggleLoadingView;
        this.thirdButton = thirdButton;
    }
}
