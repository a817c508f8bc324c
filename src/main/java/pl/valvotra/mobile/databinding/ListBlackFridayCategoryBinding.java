/*
 * Exposes a title TextView of an inflated layout and recovers a binding for an already inflated
 * root view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Base binding for layout list_black_friday_category, holding a single title TextView.
 */
public abstract class ListBlackFridayCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * Only stores the view found by the subclass; ViewDataBinding keeps the root and the
     * component.
     */
    public ListBlackFridayCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public static ListBlackFridayCategoryBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component, so callers need none.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListBlackFridayCategoryBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind chooses the binding class by layout id list_black_friday_category;
        // the cast fails with ClassCastException if that class is not a
        // ListBlackFridayCategoryBinding.
        return (ListBlackFridayCategoryBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_black_friday_category);
    }
}
