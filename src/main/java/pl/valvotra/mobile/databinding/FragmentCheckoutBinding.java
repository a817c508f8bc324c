/*
 * Holds typed references to the checkout screen's views and to the bindings of its included
 * sections: cart content, my details, delivery, delivery placeholder, payment, prices and club.
 * Every field is final and assigned once in the constructor from whatever the implementing class
 * passes. Callers reach the views through these fields instead of looking them up.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  public final FrameLayout dialogFrame;

  public final FrameLayout dialogPlaceholderFrame;

  public final Button submitButton;

  /**
   * The included sections are held as their own binding objects, not as views; their inner views
   * are reached through each binding.
   */
  public final LayoutCheckoutCartContentBinding cartContentLayout;

  public final TextView titleTextView;

  public final CustomRecyclerView recyclerView;

  public final TextView subtitleTextView;

  public final TextView footerTextView;

  public final LayoutDeliveryBinding deliveryLayout;

  public final LayoutDeliveryPlaceholderBinding deliveryPlaceholderLayout;

  public final LayoutCheckoutMyDetailsBinding myDetailsLayout;

  public final LayoutCheckoutPaymentBinding paymentLayout;

  /**
   * Unlike the other sections, the prices include is mapped into a separate frame in the
   * implementation's include table.
   */
  public final LayoutCartPricesBinding cartPricesLayout;

  public final LoadingView loadingView;

  public final TopToolbarView toolbar;

  public final LayoutCartClubBinding cartClubLayout;

  public final LinearLayout linearLayout;

  public final NestedScrollView scrollView;

  public final ToggleLoadingView toggleLoadingView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots by it. The
   * implementation passes every other argument by position, so changing the order or type of a
   * parameter here must be matched in its super call.
   */
  public FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogFrame, FrameLayout dialogPlaceholderFrame, Button submitButton,
      LayoutCheckoutCartContentBinding cartContentLayout, TextView titleTextView,
      CustomRecyclerView recyclerView, TextView subtitleTextView, TextView footerTextView,
      LayoutDeliveryBinding deliveryLayout,
      LayoutDeliveryPlaceholderBinding deliveryPlaceholderLayout,
      LayoutCheckoutMyDetailsBinding myDetailsLayout, LayoutCheckoutPaymentBinding paymentLayout,
      LayoutCartPricesBinding cartPricesLayout, LoadingView loadingView, TopToolbarView toolbar,
      LayoutCartClubBinding cartClubLayout, LinearLayout linearLayout, NestedScrollView scrollView,
      ToggleLoadingView toggleLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFrame = dialogFrame;
    this.dialogPlaceholderFrame = dialogPlaceholderFrame;
    this.submitButton = submitButton;
    this.cartContentLayout = cartContentLayout;
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
    this.subtitleTextView = subtitleTextView;
    this.footerTextView = footerTextView;
    this.deliveryLayout = deliveryLayout;
    this.deliveryPlaceholderLayout = deliveryPlaceholderLayout;
    this.myDetailsLayout = myDetailsLayout;
    this.paymentLayout = paymentLayout;
    this.cartPricesLayout = cartPricesLayout;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.cartClubLayout = cartClubLayout;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.toggleLoadingView = toggleLoadingView;
  }
}
