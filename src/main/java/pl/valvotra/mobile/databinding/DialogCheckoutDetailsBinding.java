/*
 * Exposes the checkout-details dialog's pager, tabs, title, content and footer views, and stores
 * one CheckoutDetailsDialogViewModel variable. The subclass supplies the views by position and
 * implements setViewModel. getViewModel reads back the stored reference.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogViewModel;
import pl.valvotra.mobile.ui.shared.pager.WrapContentHeightViewPager;

public abstract class DialogCheckoutDetailsBinding extends ViewDataBinding {
    public final WrapContentHeightViewPager pager;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;
    /**
     * Stays null until assigned, normally through setViewModel.
     */
    public CheckoutDetailsDialogViewModel mViewModel;

    /**
     * The view order must match the subclass's super call.
     */
    public DialogCheckoutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WrapContentHeightViewPager pager
        , TabLayout tabLayout
        , TextView titleText
        , LinearLayout contentLayout
        , RelativeLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
    /**
     * In the subclass shown, this stores the value in mViewModel, and setVariable routes
     * BR.viewModel here.
     */
    public abstract void setViewModel(CheckoutDetailsDialogViewModel viewModel);

    /**
     * Returns null if no view model has been set.
     */
    public CheckoutDetailsDialogViewModel getViewModel() {
      return mViewModel;
    }
}
