/*
 * Binds an already-inflated list_filter_option view and exposes its one TextView. bind passes the
 * default component to bindWithComponent, which casts what ViewDataBinding.bind returns for that
 * layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListFilterOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Keeps the text view found by the subclass.
     */
    public ListFilterOptionBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ListFilterOptionBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListFilterOptionBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects R.layout.list_filter_option to map to this binding class.
        return (ListFilterOptionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_filter_option);
    }
}
