/*
 * Holds three TextView references for a vertical address-book list layout and offers static bind
 * helpers for a view inflated from list_address_book_vertical. The constructor stores each view in
 * a final field after the base binding is set up. No variables are declared.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListAddressBookVerticalBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView addressView;
    public final TextView phoneView;

    public ListAddressBookVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView, TextView addressView, TextView phoneView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.addressView = addressView;
        this.phoneView = phoneView;
    }

    /**
     * Short form that passes DataBindingUtil's default component.
     */
    public static ListAddressBookVerticalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListAddressBookVerticalBinding bind(View view, Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id. The cast relies on the
        // view coming from list_address_book_vertical.
        return (ListAddressBookVerticalBinding)ViewDataBinding.bind(component, view, R.layout.list_address_book_vertical);
    }
}
