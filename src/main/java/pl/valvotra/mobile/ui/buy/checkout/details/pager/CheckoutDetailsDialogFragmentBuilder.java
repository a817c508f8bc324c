/*
 * Carries a UserAddressModel into CheckoutDetailsDialogFragment under the key "userAddresses".
 * build() attaches the Bundle to a new fragment, and injectArguments later restores the model into
 * its userAddresses field.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.pager;

import android.os.Bundle;

import pl.valvotra.mobile.data.checkout.UserAddressModel;

public final class CheckoutDetailsDialogFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public CheckoutDetailsDialogFragmentBuilder(UserAddressModel userAddresses) {
    // A null model is still stored under the key, so the later containsKey check passes and the
    // field becomes null.
    arguments.putParcelable("userAddresses", userAddresses);
  }

  public static final void injectArguments(CheckoutDetailsDialogFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // A missing key raises IllegalStateException rather than leaving the field at its default.
    if (!bundle.containsKey("userAddresses")) {
      throw new IllegalStateException("required argument userAddresses is not set");
    }
    target.userAddresses = bundle.getParcelable("userAddresses");
  }

  public CheckoutDetailsDialogFragment build() {
    CheckoutDetailsDialogFragment fragment = new CheckoutDetailsDialogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
