/*
 * Abstract binding that exposes a LinearLayout and a RecyclerView from the layout, plus a slot for
 * a CheckoutDetailsPrivateViewModel. The views are fixed by the constructor. mViewModel is public
 * and not final; the subclass's setViewModel fills it and getViewModel returns it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateViewModel;

public abstract class FragmentCheckoutDetailPrivacyBinding extends ViewDataBinding {

    public final LinearLayout privacyLayout;


    public final RecyclerView recyclerView;



    public CheckoutDetailsPrivateViewModel mViewModel;

    public FragmentCheckoutDetailPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout privacyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyLayout = privacyLayout;
this.recyclerView = recyclerView;
    }

    /**
     * Each implementation decides whether assigning the view model also schedules a rebind.
     */
    public abstract void setViewModel(CheckoutDetailsPrivateViewModel viewModel);

    public CheckoutDetailsPrivateViewModel getViewModel() {
      return mViewModel;
    }
}
