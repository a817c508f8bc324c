/*
 * Packs a SizeFilterModel into a new DialogSelectSizeFilterFragment's argument Bundle under
 * "sizeFilterModel". Later, bindArguments copies it back onto the fragment's sizeFilterModel field
 * once the arguments are available.
 */
package pl.valvotra.mobile.ui.filter.size;

import android.os.Bundle;

import pl.valvotra.mobile.data.filter.SizeFilterModel;

public final class DialogSelectSizeFilterFragmentBuilder {
  public final Bundle args = new Bundle();

  public DialogSelectSizeFilterFragmentBuilder(SizeFilterModel sizeFilterModel) {
    args.putParcelable("sizeFilterModel", sizeFilterModel);
  }

  public DialogSelectSizeFilterFragment build() {
    DialogSelectSizeFilterFragment fragment = new DialogSelectSizeFilterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks the key. A key
   * holding null still passes and binds null.
   */
  public static final void bindArguments(DialogSelectSizeFilterFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("sizeFilterModel")) {
      throw new IllegalStateException("required argument sizeFilterModel is not set");
    }
    f.sizeFilterModel = (SizeFilterModel)args.getParcelable("sizeFilterModel");
  }
}
