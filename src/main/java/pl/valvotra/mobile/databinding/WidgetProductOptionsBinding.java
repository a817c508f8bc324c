/*
 * Holds two ActionItem views and a price TextView of the product options widget, plus a
 * MainActionViewModel variable. The subclass supplies the views through the constructor and
 * implements setViewModel; getViewModel returns whatever mViewModel currently holds, which is null
 * until it is set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionViewModel;
import pl.valvotra.mobile.ui.widgets.ActionItem;

public abstract class WidgetProductOptionsBinding extends ViewDataBinding {

    public final ActionItem firstActionItem;
    public final TextView priceView;
    public final ActionItem secondActionItem;
    public MainActionViewModel mViewModel;

    public WidgetProductOptionsBinding(Object bindingComponent, View root, int localFieldCount
            , ActionItem firstActionItem
            , TextView priceView
            , ActionItem secondActionItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstActionItem = firstActionItem;
        this.priceView = priceView;
        this.secondActionItem = secondActionItem;
    }

    /**
     * Implemented by the subclass, which also routes BR.viewModel from setVariable to this method.
     */
    public abstract void setViewModel(MainActionViewModel viewModel);


    public MainActionViewModel getViewModel() {

      return mViewModel;

    }

}
