/*
 * Puts ProductDescriptionsDialogParameters into a new ProductDescriptionsDialogFragment's
 * arguments under "parameters". bindArguments later restores it onto the fragment's parameters
 * field.
 */
package pl.valvotra.mobile.ui.product.description;

import android.os.Bundle;

public final class ProductDescriptionsDialogFragmentBuilder {
  public final Bundle args = new Bundle();

  public ProductDescriptionsDialogFragmentBuilder(ProductDescriptionsDialogParameters parameters) {
    args.putParcelable("parameters", parameters);
  }

  public ProductDescriptionsDialogFragment build() {
    ProductDescriptionsDialogFragment fragment = new ProductDescriptionsDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Must run after setArguments. A null argument Bundle or a missing key throws
   * IllegalStateException instead of binding a default.
   */
  public static final void bindArguments(ProductDescriptionsDialogFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("parameters")) {
      throw new IllegalStateException("required argument parameters is not set");
    }
    f.parameters = (ProductDescriptionsDialogParameters)args.getParcelable("parameters");
  }
}
