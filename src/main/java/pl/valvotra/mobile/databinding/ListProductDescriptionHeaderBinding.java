/*
 * Gives typed access to the headerTv TextView of list_product_description_header and binds an
 * inflated view of that layout through the static methods.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListProductDescriptionHeaderBinding extends ViewDataBinding {

    public final TextView headerTv;

    public ListProductDescriptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTv = headerTv;
    }

    /**
     * Supplies the default component so callers need only the view.
     */
    public static ListProductDescriptionHeaderBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding ViewDataBinding.bind returns for the layout id; the component
     * argument is passed through unchanged.
     */
    @Deprecated
    public static ListProductDescriptionHeaderBinding bindWithComponent(View view, Object component) {
        return (ListProductDescriptionHeaderBinding) ViewDataBinding.bind(component, view, R.layout.list_product_description_header);
    }
}
