/*
 * Builds an address action dialog whose address id and two button-visibility flags are stored in a
 * Bundle, and later copies those values from the dialog's arguments back onto it through its
 * setters. The constructor fills the Bundle, and build attaches it to a new dialog.
 * injectArguments must then run on a dialog whose arguments came from that Bundle.
 */
package pl.valvotra.mobile.ui.profile.address.addressbook;

import android.os.Bundle;

public final class AddressActionDialogBuilder {
    public final Bundle arguments = new Bundle();

    public AddressActionDialogBuilder(int addressId, boolean showSetDefaultBillingAddress, boolean showSetDefaultTransportAddress) {
        arguments.putInt("addressId", addressId);
        arguments.putBoolean("showSetDefaultBillingAddress", showSetDefaultBillingAddress);
        arguments.putBoolean("showSetDefaultTransportAddress", showSetDefaultTransportAddress);
    }

    /**
     * Checks and applies the keys one at a time, in the order billing flag, transport flag,
     * address id. An exception on a later key leaves the earlier setters already called.
     */
    public static final void injectArguments(AddressActionDialog fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else if (!bundle.containsKey("showSetDefaultBillingAddress")) {
            throw new IllegalStateException("required argument showSetDefaultBillingAddress is not set");
        } else {
            fragment.setShowBillingButton(bundle.getBoolean("showSetDefaultBillingAddress"));
            if (!bundle.containsKey("showSetDefaultTransportAddress")) {
                throw new IllegalStateException("required argument showSetDefaultTransportAddress is not set");
            }
            fragment.setShowTransportButton(bundle.getBoolean("showSetDefaultTransportAddress"));
            if (!bundle.containsKey("addressId")) {
                throw new IllegalStateException("required argument addressId is not set");
            }
            fragment.setAddressId(bundle.getInt("addressId"));
        }
    }

    public AddressActionDialog build() {
        AddressActionDialog addressActionDialog = new AddressActionDialog();
        addressActionDialog.setArguments(this.arguments);
        return addressActionDialog;
    }
}
