/*
 * Wraps a ColorFilterModel in a Bundle under the key colorFilterModel and attaches it to a new
 * DialogSelectColorFilterFragment; injectArguments copies it back into the fragment's field.
 */
package pl.valvotra.mobile.ui.filter.color;

import android.os.Bundle;

import pl.valvotra.mobile.data.filter.ColorFilterModel;

public final class DialogSelectColorFilterFragmentBuilder {

  public final Bundle arguments = new Bundle();

  public DialogSelectColorFilterFragmentBuilder(ColorFilterModel colorFilterModel) {
    arguments.putParcelable("colorFilterModel", colorFilterModel);
  }

  public DialogSelectColorFilterFragment build() {
    DialogSelectColorFilterFragment fragment = new DialogSelectColorFilterFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or the colorFilterModel key is
   * absent; a key that is present with a null value is copied as null.
   */
  public static final void injectArguments(DialogSelectColorFilterFragment fragment) {
    Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      throw new IllegalStateException(
          "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if (!bundle.containsKey("colorFilterModel")) {
        throw new IllegalStateException("required argument colorFilterModel is not set");
      } else {
        fragment.colorFilterModel = (ColorFilterModel)bundle.getParcelable("colorFilterModel");
      }
    }
  }

}
