/*
 * Abstract binding that gives typed, final access to seven views of a checkout failure screen:
 * title, message and info texts, a pay button, a RateAppView, a RelativeLayout and a ScrollView.
 * It also holds a slot for a CheckoutFinishFailureViewModel. The constructor assigns each view to
 * the field of the same name. mViewModel stays public and mutable; the subclass's setViewModel
 * fills it and getViewModel returns it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.buy.checkout.finish.failure.CheckoutFinishFailureViewModel;
import pl.valvotra.mobile.ui.shared.review.RateAppView;

public abstract class FragmentCheckoutFinishFailureBinding extends ViewDataBinding {

    public final TextView titleText;


    public final RelativeLayout contentLayout;


    public final RateAppView rateAppView;


    public final TextView messageText;


    public final ScrollView scrollView;


    public final Button payButton;


    public final TextView infoText;



    public CheckoutFinishFailureViewModel mViewModel;

    public FragmentCheckoutFinishFailureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.RelativeLayout contentLayout
        , pl.valvotra.mobile.ui.shared.review.RateAppView rateAppView
        , android.widget.TextView messageText
        , android.widget.ScrollView scrollView
        , android.widget.Button payButton
        , android.widget.TextView infoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
this.contentLayout = contentLayout;
this.rateAppView = rateAppView;
this.messageText = messageText;
this.scrollView = scrollView;
this.payButton = payButton;
this.infoText = infoText;
    }

    /**
     * Each implementation decides whether assigning the view model also schedules a rebind.
     */
    public abstract void setViewModel(CheckoutFinishFailureViewModel viewModel);

    public CheckoutFinishFailureViewModel getViewModel() {
      return mViewModel;
    }
}
