/*
 * Declares the typed handles for the pickup-stores screen: a list toggle-loading view, a loading
 * view, a CustomRecyclerView and a top toolbar. All are final and set once from the subclass
 * constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ListToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentPickupStoresBinding extends ViewDataBinding {
    @NonNull
    public final ListToggleLoadingView toggleLoading;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final TopToolbarView topToolbar;

    /**
     * The list is typed as CustomRecyclerView, so the subclass cast of its slot must match that
     * type in the layout.
     */
    public FragmentPickupStoresBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListToggleLoadingView toggleLoading
        , LoadingView loadingView
        , CustomRecyclerView recyclerView
        , TopToolbarView topToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleLoading = toggleLoading;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.topToolbar = topToolbar;
    }
}
