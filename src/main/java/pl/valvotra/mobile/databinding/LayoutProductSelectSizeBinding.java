/*
 * Declares the view references for a size-selection layout and the ProductViewModel slot it binds
 * to. Subclasses supply the views through the constructor, which stores each one in a final field
 * after the base ViewDataBinding is set up. Subclasses also implement setViewModel, while
 * getViewModel returns whatever was last stored in mViewModel.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.product.overview.ProductViewModel;

public abstract class LayoutProductSelectSizeBinding extends ViewDataBinding {
    public final LinearLayout sizeContainer;
    public final ConstraintLayout sizeGrid;
    public final TextView sizeTitleView;
    public final TextView sizeUnitView;
    public final TextView sizeValueView;
    public final TextView sizeHintView;
    public final ImageView sizeIconView;
    public final TextView sizeActionView;
    public final ConstraintLayout sizeFooterLayout;
    /**
     * Holds the last view model given to setViewModel, and is null until one is set.
     */
    public ProductViewModel mViewModel;

    public LayoutProductSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout sizeContainer, ConstraintLayout sizeGrid, TextView sizeTitleView
        , TextView sizeUnitView, TextView sizeValueView, TextView sizeHintView, ImageView sizeIconView
        , TextView sizeActionView, ConstraintLayout sizeFooterLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sizeContainer = sizeContainer;
        this.sizeGrid = sizeGrid;
        this.sizeTitleView = sizeTitleView;
        this.sizeUnitView = sizeUnitView;
        this.sizeValueView = sizeValueView;
        this.sizeHintView = sizeHintView;
        this.sizeIconView = sizeIconView;
        this.sizeActionView = sizeActionView;
        this.sizeFooterLayout = sizeFooterLayout;
    }

    /**
     * Each implementation decides how a new view model is stored and whether storing it requests a
     * rebind.
     */
    public abstract void setViewModel(ProductViewModel viewModel);

    public ProductViewModel getViewModel() {
      return mViewModel;
    }
}
