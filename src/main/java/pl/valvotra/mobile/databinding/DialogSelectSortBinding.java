/*
 * Declares the sort dialog's close image, recycler, loading view, title text and a RelativeLayout
 * as final fields set once from the constructor. It also declares a view-model slot that
 * subclasses fill through setViewModel; getViewModel returns that slot, which is null until set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortViewModel;

public abstract class DialogSelectSortBinding extends ViewDataBinding {

    public DialogSelectSortViewModel mViewModel;
    public final android.widget.ImageView closeImage;
    public final com.garlaro.core.ui.list.recycler.CustomRecyclerView sortRecycler;
    /**
     * The loading view is held next to the recycler, so callers can switch between them through
     * these two fields.
     */
    public final pl.valvotra.mobile.ui.widgets.loading.LoadingView loadingView;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout rootLayout;

    public DialogSelectSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , com.garlaro.core.ui.list.recycler.CustomRecyclerView sortRecycler
        , pl.valvotra.mobile.ui.widgets.loading.LoadingView loadingView
        , android.widget.TextView titleText
        , android.widget.RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.sortRecycler = sortRecycler;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
    /**
     * Implementations must store the model in mViewModel, since getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(DialogSelectSortViewModel viewModel);

    public DialogSelectSortViewModel getViewModel() {
      return mViewModel;
    }
}
