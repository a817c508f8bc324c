/*
 * Passes the current and maximum quantity to ChangeQuantityDialogFragment through a Bundle. The
 * constructor stores both ints, build() attaches them to a new fragment, and injectArguments reads
 * them back into its fields, throwing if either key is missing.
 */
package pl.valvotra.mobile.ui.buy.cart;

import android.os.Bundle;

public final class ChangeQuantityDialogFragmentBuilder {
  public final Bundle arguments = new Bundle();

  /**
   * Both values are stored as given; nothing here compares them, so a current quantity above the
   * maximum reaches the dialog unchanged.
   */
  public ChangeQuantityDialogFragmentBuilder(int currentQuantity, int maxQuantity) {
        arguments.putInt("currentQuantity", currentQuantity);
        arguments.putInt("maxQuantity", maxQuantity);
  }

  public static final void injectArguments(ChangeQuantityDialogFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Checking the key matters because getInt returns 0 for an absent key, which looks like a
    // valid quantity.
    if (!bundle.containsKey("maxQuantity")) {
      throw new IllegalStateException("required argument maxQuantity is not set");
    }
    target.maxQuantity = bundle.getInt("maxQuantity");
    if (!bundle.containsKey("currentQuantity")) {
      throw new IllegalStateException("required argument currentQuantity is not set");
    }
    target.currentQuantity = bundle.getInt("currentQuantity");
  }

  public ChangeQuantityDialogFragment build() {
    ChangeQuantityDialogFragment fragment = new ChangeQuantityDialogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
