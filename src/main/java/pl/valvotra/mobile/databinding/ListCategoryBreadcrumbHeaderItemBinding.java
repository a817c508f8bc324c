/*
 * Gives typed access to three views of an inflated header layout and recovers the binding for an
 * existing root via ViewDataBinding.bind.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Base binding for layout list_category_breadcrumb_header_item, holding a breadcrumb container with label and value texts.
 */
public abstract class ListCategoryBreadcrumbHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout breadcrumbLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;

    /**
     * labelView and valueView share a type, so passing them in swapped order compiles and puts
     * each text view in the other's field; subclasses must follow this order.
     */
    public ListCategoryBreadcrumbHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout breadcrumbLayout
        , TextView labelView
        , TextView valueView
    ) {
        // ViewDataBinding receives the root, the component and the observed-field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.breadcrumbLayout = breadcrumbLayout;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @NonNull
    public static ListCategoryBreadcrumbHeaderItemBinding bind(@NonNull View root) {
        // Supplies DataBindingUtil's default component.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCategoryBreadcrumbHeaderItemBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes layout list_category_breadcrumb_header_item produces this binding class.
        return (ListCategoryBreadcrumbHeaderItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_category_breadcrumb_header_item);
    }
}
