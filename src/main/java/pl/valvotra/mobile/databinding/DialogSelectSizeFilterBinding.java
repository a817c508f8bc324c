/*
 * Declares the size-filter dialog's apply button, recycler, title and subtitle texts as final
 * fields assigned once in the constructor. It also declares a view-model slot that subclasses fill
 * through setViewModel and that getViewModel reads back, which is null until something is set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.filter.size.DialogSelectSizeFilterViewModel;

public abstract class DialogSelectSizeFilterBinding extends ViewDataBinding {

    /**
     * Mutable model reference, in contrast to the view fields, which are fixed at construction.
     */
    public DialogSelectSizeFilterViewModel mViewModel;
    public final android.widget.Button applyButton;
    public final com.garlaro.core.ui.list.recycler.CustomRecyclerView sizesRecycler;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public DialogSelectSizeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button applyButton
        , com.garlaro.core.ui.list.recycler.CustomRecyclerView sizesRecycler
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.sizesRecycler = sizesRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Implementations must write the model into mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(DialogSelectSizeFilterViewModel viewModel);

    public DialogSelectSizeFilterViewModel getViewModel() {
      return mViewModel;
    }
}
