/*
 * Base type for the product listing page binding, holding its eleven views as final fields, among
 * them the stateful product list, a second recycler view, loading views, an empty text and a
 * back-to-top icon. Its static inflate() methods work as a pair: the three-argument form passes
 * the default DataBindingComponent to the four-argument form, which inflates
 * layout_product_listing_page through ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.recycler.StatefulCustomRecyclerView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class LayoutProductListingPageBinding extends ViewDataBinding {

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
     * it.
     */
    public LayoutProductListingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout listContainer, ToggleLoadingView toggleLoading, StatefulCustomRecyclerView productList
            , LinearLayout headerLayout, LoadingView loadingView, PartialLoadingView partialLoadingView, FrameLayout listFrame
            , CustomRecyclerView recyclerView, TextView emptyText, LinearLayout footerLayout, ImageView backToTopIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.toggleLoading = toggleLoading;
        this.productList = productList;
        this.headerLayout = headerLayout;
        this.loadingView = loadingView;
        this.partialLoadingView = partialLoadingView;
        this.listFrame = listFrame;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.backToTopIcon = backToTopIcon;
    }

    public final LinearLayout listContainer;
    public final ToggleLoadingView toggleLoading;
    public final StatefulCustomRecyclerView productList;
    public final LinearLayout headerLayout;
    public final LoadingView loadingView;
    public final PartialLoadingView partialLoadingView;
    public final FrameLayout listFrame;
    public final CustomRecyclerView recyclerView;
    public final TextView emptyText;
    public final LinearLayout footerLayout;
    public final ImageView backToTopIcon;

    /**
     * DataBindingUtil.getDefaultComponent() returns null when no default component has been set;
     * the value is handed on to the binding it creates.
     */
    public static LayoutProductListingPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProductListingPageBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot true, the inflated views are added to root; the cast assumes the
        // layout yields a binding of this type.
        return (LayoutProductListingPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_listing_page, root, attachToRoot, component);
    }

}
