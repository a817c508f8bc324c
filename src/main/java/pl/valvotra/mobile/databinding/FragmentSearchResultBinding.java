/*
 * Base binding type for the search results layout. It exposes the results list and its container
 * to callers and offers inflate helpers that build the binding through the framework's default
 * component.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class FragmentSearchResultBinding extends androidx.databinding.ViewDataBinding {
    public final com.garlaro.core.ui.list.recycler.CustomRecyclerView resultsList;
    public final android.widget.LinearLayout resultsContainer;

    /**
     * Stores the views that the subclass found in its bindings array; the field count is forwarded
     * unchanged to the framework.
     */
    public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garlaro.core.ui.list.recycler.CustomRecyclerView resultsList
        , android.widget.LinearLayout resultsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultsList = resultsList;
        this.resultsContainer = resultsContainer;
    }
    public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchResultBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates fragment_search_result with no parent and without attaching, so the caller must
        // add the root view itself; the cast relies on this layout mapping to this binding type.
        return (FragmentSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, bindingComponent);
    }
}
