/*
 * Declares the views of the stylization-products dialog as final fields set once in the
 * constructor. These are a close image, a header ConstraintLayout, a recycler inside a
 * NestedScrollView, a root ConstraintLayout and a title text. No variables are declared, so
 * callers work only with these views.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogStylizationProductsBinding extends ViewDataBinding {

    public final android.widget.ImageView closeImage;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    /**
     * A recycler placed inside a NestedScrollView; the scroll behaviour between the two depends on
     * how callers configure them.
     */
    public final com.garlaro.core.ui.list.recycler.CustomRecyclerView productsRecycler;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView titleText;

    public DialogStylizationProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , com.garlaro.core.ui.list.recycler.CustomRecyclerView productsRecycler
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView titleText
        ) {
        // The implementation passes 0 here because the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.productsRecycler = productsRecycler;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
