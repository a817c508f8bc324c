/*
 * Passes a single CheckoutPickTextDialogArgs parcel to CheckoutPickTextDialog. build() attaches
 * the Bundle to a new dialog, and injectArguments later copies the parcel into its dialogArgs
 * field, throwing if the Bundle or key is missing.
 */
package pl.valvotra.mobile.ui.buy.checkout.dialogs;

import android.os.Bundle;

public final class CheckoutPickTextDialogBuilder {
  public final Bundle arguments = new Bundle();

  public CheckoutPickTextDialogBuilder(CheckoutPickTextDialog.CheckoutPickTextDialogArgs dialogArgs) {
    // A null dialogArgs is still stored under the key, so injection succeeds and leaves the field
    // null.
    arguments.putParcelable("dialogArgs", dialogArgs);
  }

  public static final void injectArguments(CheckoutPickTextDialog target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!bundle.containsKey("dialogArgs")) {
      throw new IllegalStateException("required argument dialogArgs is not set");
    }
    target.dialogArgs = bundle.getParcelable("dialogArgs");
  }

  public CheckoutPickTextDialog build() {
    CheckoutPickTextDialog fragment = new CheckoutPickTextDialog();
    fragment.setArguments(arguments);
    return fragment;
  }
}
