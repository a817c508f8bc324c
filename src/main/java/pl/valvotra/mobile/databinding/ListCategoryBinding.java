/*
 * Exposes the name TextView of layout list_category and obtains a binding for an existing root
 * view.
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
 * Base binding for layout list_category, holding a name TextView.
 */
public abstract class ListCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    /**
     * Only stores the view the subclass looked up; the root, the component and the observed-field
     * count go to ViewDataBinding.
     */
    public ListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    @NonNull
    public static ListCategoryBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCategoryBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes layout list_category resolves to this binding type.
        return (ListCategoryBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_category);
    }
}
