/*
 * Exposes the name TextView of layout list_brand_item and obtains its binding from a root view
 * that is already inflated.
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
 * Base binding for layout list_brand_item, holding a name TextView.
 */
public abstract class ListBrandItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    /**
     * Stores the view found by the subclass; the base ViewDataBinding keeps the root, the
     * component and the field count.
     */
    public ListBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    @NonNull
    public static ListBrandItemBinding bind(@NonNull View root) {
        // Passes DataBindingUtil's default component, so a binding made this way uses whatever
        // component was set app-wide, possibly none.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListBrandItemBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes layout list_brand_item produces this binding type.
        return (ListBrandItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_brand_item);
    }
}
