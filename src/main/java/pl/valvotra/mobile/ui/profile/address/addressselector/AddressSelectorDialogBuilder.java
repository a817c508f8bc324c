/*
 * Builds an address selector dialog from a parcelable address list, a title and an optional
 * preselected address held in a Bundle, then copies them onto the dialog's fields in
 * injectArguments. The constructor sets the required values, withSelectedAddress adds the optional
 * one, and build attaches the Bundle to a new dialog.
 */
package pl.valvotra.mobile.ui.profile.address.addressselector;

import android.os.Bundle;

import pl.valvotra.mobile.data.Address;

public final class AddressSelectorDialogBuilder {
    public final Bundle arguments = new Bundle();

    public AddressSelectorDialogBuilder(AddressSelectorDialog.ListOfAddresses addresses, String title) {
        arguments.putParcelable("addresses", addresses);
        arguments.putString("title", title);
    }

    public static final void injectArguments(AddressSelectorDialog fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else if (!bundle.containsKey("addresses")) {
            throw new IllegalStateException("required argument addresses is not set");
        } else {
            fragment.addresses = (AddressSelectorDialog.ListOfAddresses) bundle.getParcelable("addresses");
            // selectedAddress is optional: without the key, the field keeps whatever value the
            // dialog already holds.
            if (bundle.containsKey("selectedAddress")) {
                fragment.selectedAddress = (Address) bundle.getParcelable("selectedAddress");
            }
            if (!bundle.containsKey("title")) {
                throw new IllegalStateException("required argument title is not set");
            }
            // A title stored as null still counts as present, so the field is set to null here.
            fragment.title = bundle.getString("title");
        }
    }

    public AddressSelectorDialog build() {
        AddressSelectorDialog addressSelectorDialog = new AddressSelectorDialog();
        addressSelectorDialog.setArguments(this.arguments);
        return addressSelectorDialog;
    }

    public AddressSelectorDialogBuilder withSelectedAddress(Address selectedAddress) {
        // Returns this so the call can be chained between the constructor and build.
        this.arguments.putParcelable("selectedAddress", selectedAddress);
        return this;
    }
}
