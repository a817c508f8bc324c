/*
 * Declares the typed view handles for the orders list screen: a list toggle-loading view, a
 * loading view, a RecyclerView, a status TextView and two toolbars. The concrete subclass finds
 * each view in the inflated tree and passes it into the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ListToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

/**
 * Exposes no layout variables, only final view references set once in the constructor.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {
    @NonNull
    public final ListToggleLoadingView toggleLoading;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final NavigationToolbarView navigationToolbar;

    @NonNull
    public final TopToolbarView topToolbar;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its field-observer
     * storage from it; the subclass passes 0.
     */
    public FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListToggleLoadingView toggleLoading
        , LoadingView loadingView
        , RecyclerView recyclerView
        , TextView statusText
        , NavigationToolbarView navigationToolbar
        , TopToolbarView topToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleLoading = toggleLoading;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.navigationToolbar = navigationToolbar;
        this.topToolbar = topToolbar;
    }
}
