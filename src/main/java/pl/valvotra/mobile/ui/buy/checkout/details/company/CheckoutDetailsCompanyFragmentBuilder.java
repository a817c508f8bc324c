/*
 * Carries an AddressParcelableModel into CheckoutDetailsCompanyFragment under the key "addresses".
 * build() attaches the Bundle to a new fragment, and injectArguments later restores the model into
 * its addresses field.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.company;

import android.os.Bundle;

import pl.valvotra.mobile.data.checkout.AddressParcelableModel;

public final class CheckoutDetailsCompanyFragmentBuilder {
  public final Bundle arguments = new Bundle();

  /**
   * A null model is still stored under the key, so the later containsKey check passes and the
   * field becomes null.
   */
  public CheckoutDetailsCompanyFragmentBuilder(AddressParcelableModel addresses) {
    arguments.putParcelable("addresses", addresses);
  }

  public static final void injectArguments(CheckoutDetailsCompanyFragment target) {
    Bundle bundle = target.getArguments();
    // Thrown when the fragment was created without a Bundle, for example by its constructor
    // instead of build().
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!bundle.containsKey("addresses")) {
      throw new IllegalStateException("required argument addresses is not set");
    }
    target.addresses = bundle.getParcelable("addresses");
  }

  public CheckoutDetailsCompanyFragment build() {
    CheckoutDetailsCompanyFragment fragment = new CheckoutDetailsCompanyFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
