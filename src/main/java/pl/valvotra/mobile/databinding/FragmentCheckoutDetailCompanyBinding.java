/*
 * Abstract binding that exposes a LinearLayout and a RecyclerView from the layout, plus a slot for
 * a CheckoutDetailsCompanyViewModel. The views are fixed by the constructor. mViewModel is public
 * and not final; the subclass's setViewModel fills it and getViewModel returns it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyViewModel;

public abstract class FragmentCheckoutDetailCompanyBinding extends ViewDataBinding {

    public final LinearLayout companyLayout;


    public final RecyclerView recyclerView;



    public CheckoutDetailsCompanyViewModel mViewModel;

    public FragmentCheckoutDetailCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout companyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyLayout = companyLayout;
this.recyclerView = recyclerView;
    }

    /**
     * Each implementation decides whether assigning the view model also schedules a rebind.
     */
    public abstract void setViewModel(CheckoutDetailsCompanyViewModel viewModel);

    public CheckoutDetailsCompanyViewModel getViewModel() {
      return mViewModel;
    }
}
