/*
 * Holds the single TextView of a horizontal address-book list layout and offers bind helpers that
 * wrap an already inflated view instead of inflating one.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListAddressBookHorizontalBinding extends ViewDataBinding {
    public final TextView titleView;

    public ListAddressBookHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Passes DataBindingUtil's default component.
     */
    public static ListAddressBookHorizontalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListAddressBookHorizontalBinding bind(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id and view. The cast relies
        // on the view having been inflated from list_address_book_horizontal.
        return (ListAddressBookHorizontalBinding)ViewDataBinding.bind(component, view, R.layout.list_address_book_horizontal);
    }
}
