/*
 * Holds the one TextView of a layout, plus the static bind entry points that attach a binding to a
 * view inflated from R.layout.list_search_result_header.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListSearchResultHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Stores the TextView as passed and forwards _localFieldCount to ViewDataBinding;
     * ListSearchResultHeaderBindingImpl passes 0 together with the TextView from slot 1.
     */
    public ListSearchResultHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ListSearchResultHeaderBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListSearchResultHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from R.layout.list_search_result_header.
        return (ListSearchResultHeaderBinding)bind(component, view, R.layout.list_search_result_header);
    }
}
