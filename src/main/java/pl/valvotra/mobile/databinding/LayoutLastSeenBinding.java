/*
 * Base type for the binding of a list section made of a partial loading view, a toggle loading
 * view, a recycler view, a text and two LinearLayouts for content and footer. The subclass
 * constructor passes each view in, already cast, and they are kept in public final fields so
 * callers reach them without looking them up. The local field count is forwarded to
 * ViewDataBinding, which sizes its table of observed fields from it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public abstract class LayoutLastSeenBinding extends ViewDataBinding {

    public LayoutLastSeenBinding(Object _bindingComponent, View _root, int _localFieldCount, PartialLoadingView loadingView
            , LinearLayout contentLayout, ToggleLoadingView toggleLoadingView, LinearLayout footerLayout
            , CustomRecyclerView recyclerView, TextView lastSeenText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.toggleLoadingView = toggleLoadingView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.lastSeenText = lastSeenText;
    }

    public final PartialLoadingView loadingView;
    public final LinearLayout contentLayout;
    public final ToggleLoadingView toggleLoadingView;
    public final LinearLayout footerLayout;
    public final CustomRecyclerView recyclerView;
    public final TextView lastSeenText;
}
