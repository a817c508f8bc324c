/*
 * Packs the cart item options dialog's five arguments into a Bundle and copies them back into the
 * dialog's fields. The constructor writes each value under a fixed string key, build() attaches
 * that Bundle to a new CartProductOptionsDialog, and injectArguments, run later on that dialog,
 * checks every key and assigns the matching field. The key strings written here and read in
 * injectArguments must stay identical, or injection throws.
 */
package pl.valvotra.mobile.ui.buy;

import android.os.Bundle;

public final class CartProductOptionsDialogBuilder {
  /**
   * Public and mutable, so a caller can add entries before build(); build() hands this same Bundle
   * object to setArguments, so dialogs from repeated build() calls share it.
   */
  public final Bundle arguments = new Bundle();

  public CartProductOptionsDialogBuilder(int index, boolean showChangeQuantityButton,
      boolean showChangeSizeButton, boolean showMoveToFavouritesButton, String title) {
        arguments.putInt("index", index);
        arguments.putBoolean("showChangeQuantityButton", showChangeQuantityButton);
        arguments.putBoolean("showChangeSizeButton", showChangeSizeButton);
        arguments.putBoolean("showMoveToFavouritesButton", showMoveToFavouritesButton);
        arguments.putString("title", title);
  }

  /**
   * Throws IllegalStateException when the dialog has no arguments or any of the five keys is
   * absent. containsKey is tested first because getInt and getBoolean return 0 and false for a
   * missing key, which would otherwise pass silently as a real value.
   */
  public static final void injectArguments(CartProductOptionsDialog target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!bundle.containsKey("showMoveToFavouritesButton")) {
      throw new IllegalStateException("required argument showMoveToFavouritesButton is not set");
    }
    target.showMoveToFavouritesButton = bundle.getBoolean("showMoveToFavouritesButton");
    if (!bundle.containsKey("index")) {
      throw new IllegalStateException("required argument index is not set");
    }
    target.index = bundle.getInt("index");
    if (!bundle.containsKey("showChangeSizeButton")) {
      throw new IllegalStateException("required argument showChangeSizeButton is not set");
    }
    target.showChangeSizeButton = bundle.getBoolean("showChangeSizeButton");
    if (!bundle.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    // A title stored as null still passes the containsKey check, so the field can end up null.
    target.title = bundle.getString("title");
    if (!bundle.containsKey("showChangeQuantityButton")) {
      throw new IllegalStateException("required argument showChangeQuantityButton is not set");
    }
    target.showChangeQuantityButton = bundle.getBoolean("showChangeQuantityButton");
  }

  /**
   * The dialog must be created here, or given an equivalent Bundle, before injectArguments can
   * succeed on it.
   */
  public CartProductOptionsDialog build() {
    CartProductOptionsDialog fragment = new CartProductOptionsDialog();
    fragment.setArguments(arguments);
    return fragment;
  }
}
