/*
 * Wraps AddedToCartDialogParameters into the Bundle of a new AddedToCartDialogFragment under the
 * key "parameters". create is a shortcut for constructor plus build(), and bindArguments copies
 * the value back onto the fragment's parameters field.
 */
package pl.valvotra.mobile.ui.product.added;

import android.os.Bundle;

public final class AddedToCartDialogFragmentBuilder {
  public final Bundle args = new Bundle();

  public AddedToCartDialogFragmentBuilder(AddedToCartDialogParameters parameters) {
    args.putParcelable("parameters", parameters);
  }

  public static AddedToCartDialogFragment create(AddedToCartDialogParameters parameters) {
    return new AddedToCartDialogFragmentBuilder(parameters)
            .build();
  }

  public AddedToCartDialogFragment build() {
    AddedToCartDialogFragment fragment = new AddedToCartDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Throws IllegalStateException if the fragment has no arguments or lacks the key. A stored null
   * is bound as null.
   */
  public static final void bindArguments(AddedToCartDialogFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("parameters")) {
      throw new IllegalStateException("required argument parameters is not set");
    }
    f.parameters = (AddedToCartDialogParameters)args.getParcelable("parameters");
  }
}
