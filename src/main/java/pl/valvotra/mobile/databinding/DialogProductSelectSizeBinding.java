/*
 * Declares the views of the size-selection dialog layout and the view-model variable it can hold.
 * The views are final fields filled once from the constructor arguments. Subclasses supply the
 * view lookup and decide how setViewModel stores the model. getViewModel returns whatever was last
 * stored there, which is null until something is set.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeDialogViewModel;

public abstract class DialogProductSelectSizeBinding extends ViewDataBinding {

    /**
     * Holds the model passed to setViewModel; unlike the view fields, it can change after
     * construction.
     */
    public ProductSelectSizeDialogViewModel mViewModel;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView imageView;
    /**
     * This is the binding of an included layout rather than a plain view, so callers reach that
     * layout's views through it.
     */
    public final LayoutDifferentPricesTextBinding layoutDifferentPricesText;
    public final android.widget.TextView titleText;
    public final android.widget.RelativeLayout headerLayout;
    public final android.view.View separatorView;
    public final android.widget.LinearLayout footerLayout;
    public final com.garlaro.core.ui.list.recycler.CustomRecyclerView sizesRecycler;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout contentLayout;

    public DialogProductSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView imageView
        , pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBinding layoutDifferentPricesText
        , android.widget.TextView titleText
        , android.widget.RelativeLayout headerLayout
        , android.view.View separatorView
        , android.widget.LinearLayout footerLayout
        , com.garlaro.core.ui.list.recycler.CustomRecyclerView sizesRecycler
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout contentLayout
        ) {
        // The local field count tells the base class how many observable fields this binding may
        // watch; the implementation below passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.layoutDifferentPricesText = layoutDifferentPricesText;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.separatorView = separatorView;
        this.footerLayout = footerLayout;
        this.sizesRecycler = sizesRecycler;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }
    /**
     * Implementations must write the model into mViewModel, or getViewModel will keep returning
     * the old value.
     */
    public abstract void setViewModel(ProductSelectSizeDialogViewModel viewModel);

    public ProductSelectSizeDialogViewModel getViewModel() {
      return mViewModel;
    }
}
