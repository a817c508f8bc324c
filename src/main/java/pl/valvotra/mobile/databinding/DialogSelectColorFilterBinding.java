/*
 * Declares the color-filter dialog's apply button, recycler and title text as final fields set
 * once from the constructor. It also declares a view-model slot that the subclass fills through
 * setViewModel and getViewModel returns, null until set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterViewModel;

public abstract class DialogSelectColorFilterBinding extends ViewDataBinding {

    public DialogSelectColorFilterViewModel mViewModel;
    public final android.widget.Button applyButton;
    public final com.garlaro.core.ui.list.recycler.CustomRecyclerView colorsRecycler;
    public final android.widget.TextView titleText;

    public DialogSelectColorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button applyButton
        , com.garlaro.core.ui.list.recycler.CustomRecyclerView colorsRecycler
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.colorsRecycler = colorsRecycler;
        this.titleText = titleText;
    }
    /**
     * Implementations must store the model in mViewModel so that getViewModel can return it.
     */
    public abstract void setViewModel(DialogSelectColorFilterViewModel viewModel);

    public DialogSelectColorFilterViewModel getViewModel() {
      return mViewModel;
    }
}
