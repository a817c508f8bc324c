/*
 * Base binding type for the cart phone-entry layout, holding its confirm button, phone input,
 * label and toolbar.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

public abstract class FragmentSetCartAddressPhoneBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button confirmButton;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final android.widget.TextView phoneLabel;
    public final pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView cartToolbar;

    /**
     * Takes the views in the order button, input, label, toolbar, and the subclass must pass its
     * bindings slots in this same order.
     */
    public FragmentSetCartAddressPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , android.widget.TextView phoneLabel
        , pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView cartToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.cartToolbar = cartToolbar;
    }
}
