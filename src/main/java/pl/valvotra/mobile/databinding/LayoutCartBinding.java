/*
 * Exposes the cart layout's views and its three included layout bindings (top delivery, club,
 * prices) as final fields, assigned once by the constructor. The binding subclass fills them from
 * its bindings array. The included bindings are bindings in their own right, each with its own
 * views.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

public abstract class LayoutCartBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final View spacerView;

  public final TextView titleText;

  public final RecyclerView itemsRecycler;

  /**
   * pricesBinding, clubBinding and topDeliveryBinding are nested bindings rather than views.
   */
  public final LayoutCartPricesBinding pricesBinding;

  public final LayoutCartClubBinding clubBinding;

  public final TextView subtitleText;

  public final LinearLayout summaryLayout;

  public final LinearLayout footerLayout;

  public final FlowLayout flowLayout;

  public final TextView totalText;

  public final LayoutCartTopDeliveryBinding topDeliveryBinding;

  /**
   * The argument order must match the casts in LayoutCartBindingImpl's super call, since each
   * parameter comes from a fixed slot of the bindings array.
   */
  public LayoutCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, View spacerView, TextView titleText,
      RecyclerView itemsRecycler, LayoutCartPricesBinding pricesBinding,
      LayoutCartClubBinding clubBinding, TextView subtitleText, LinearLayout summaryLayout,
      LinearLayout footerLayout, FlowLayout flowLayout, TextView totalText,
      LayoutCartTopDeliveryBinding topDeliveryBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.spacerView = spacerView;
    this.titleText = titleText;
    this.itemsRecycler = itemsRecycler;
    this.pricesBinding = pricesBinding;
    this.clubBinding = clubBinding;
    this.subtitleText = subtitleText;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.flowLayout = flowLayout;
    this.totalText = totalText;
    this.topDeliveryBinding = topDeliveryBinding;
  }
}
