/*
 * Carries an AddressParcelableModel into CheckoutDetailsPrivateFragment under the key "addresses".
 * build() attaches the Bundle to a new fragment, and injectArguments later restores the model into
 * its addresses field.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.privacy;

import android.os.Bundle;

import pl.valvotra.mobile.data.checkout.AddressParcelableModel;

public final class CheckoutDetailsPrivateFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public CheckoutDetailsPrivateFragmentBuilder(AddressParcelableModel addresses) {
    // A null model is still stored under the key, so the later containsKey check passes and the
    // field becomes null.
    arguments.putParcelable("addresses", addresses);
  }

  public static final void injectArguments(CheckoutDetailsPrivateFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // A missing key raises IllegalStateException rather than leaving the field at its default.
    if (!bundle.containsKey("addresses")) {
      throw new IllegalStateException("required argument addresses is not set");
    }
    target.addresses = bundle.getParcelable("addresses");
  }

  public CheckoutDetailsPrivateFragment build() {
    CheckoutDetailsPrivateFragment fragment = new CheckoutDetailsPrivateFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
