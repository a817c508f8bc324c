/*
 * Holds a divider View and a TextView of one layout, plus static bind entry points for views from
 * R.layout.list_search_result_item.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListSearchResultItemBinding extends ViewDataBinding {
    /**
     * divider has no narrower type than View, so only View methods apply to it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textView;

    /**
     * Stores both views as passed; _localFieldCount goes to ViewDataBinding, and
     * ListSearchResultItemBindingImpl passes 0.
     */
    public ListSearchResultItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , View divider
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.textView = textView;
    }

    @NonNull
    public static ListSearchResultItemBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListSearchResultItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast only holds for R.layout.list_search_result_item.
        return (ListSearchResultItemBinding)bind(component, view, R.layout.list_search_result_item);
    }
}
