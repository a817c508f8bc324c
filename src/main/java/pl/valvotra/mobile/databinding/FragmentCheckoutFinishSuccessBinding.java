/*
 * Abstract binding that gives typed, final access to seven views of a checkout success screen:
 * title, message and info texts, a continue button, a RateAppView, a RelativeLayout and a
 * ScrollView. It also holds a slot for a CheckoutFinishSuccessViewModel. The constructor assigns
 * each view to the field of the same name. mViewModel stays public and mutable; the subclass's
 * setViewModel fills it and getViewModel returns it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessViewModel;
import pl.valvotra.mobile.ui.shared.review.RateAppView;

public abstract class FragmentCheckoutFinishSuccessBinding extends ViewDataBinding {

    public final ScrollView scrollView;


    public final TextView titleText;


    public final Button continueButton;


    public final TextView messageText;


    public final TextView infoText;


    public final RateAppView rateAppView;


    public final RelativeLayout contentLayout;



    public CheckoutFinishSuccessViewModel mViewModel;

    public FragmentCheckoutFinishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleText
        , android.widget.Button continueButton
        , android.widget.TextView messageText
        , android.widget.TextView infoText
        , pl.valvotra.mobile.ui.shared.review.RateAppView rateAppView
        , android.widget.RelativeLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
this.titleText = titleText;
this.continueButton = continueButton;
this.messageText = messageText;
this.infoText = infoText;
this.rateAppView = rateAppView;
this.contentLayout = contentLayout;
    }

    /**
     * Each implementation decides whether assigning the view model also schedules a rebind.
     */
    public abstract void setViewModel(CheckoutFinishSuccessViewModel viewModel);

    public CheckoutFinishSuccessViewModel getViewModel() {
      return mViewModel;
    }
}
