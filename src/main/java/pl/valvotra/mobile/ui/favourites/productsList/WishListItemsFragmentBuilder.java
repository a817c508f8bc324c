/*
 * Creates WishListItemsFragment instances that carry a store name and a WishListWithDetails in
 * their argument Bundle, and later copies those values into the fragment's fields. create and
 * build attach the Bundle. injectArguments reads it back, throwing IllegalStateException if the
 * Bundle or either key is missing.
 */
package pl.valvotra.mobile.ui.favourites.productsList;

import android.os.Bundle;

import pl.valvotra.mobile.data.WishListWithDetails;

public final class WishListItemsFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public WishListItemsFragmentBuilder(String webStoreName, WishListWithDetails wishList) {
    arguments.putString("webStoreName", webStoreName);
    arguments.putParcelable("wishList", wishList);
  }

  public static WishListItemsFragment create(String webStoreName,
      WishListWithDetails wishList) {
    return new WishListItemsFragmentBuilder(webStoreName, wishList).build();
  }

  public WishListItemsFragment build() {
    WishListItemsFragment fragment = new WishListItemsFragment();
    // Attaches the builder's own Bundle, so every fragment built from one builder receives the
    // same Bundle instance.
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final void injectArguments(WishListItemsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // containsKey tells a missing key from one mapped to null; a stored null passes and is
    // assigned to the field.
    if (!args.containsKey("wishList")) {
      throw new IllegalStateException("required argument wishList is not set");
    }
    // wishList is assigned before webStoreName is checked, so a missing store name throws after
    // the fragment's wishList field has already been set.
    fragment.wishList = (WishListWithDetails) args.getParcelable("wishList");
    if (!args.containsKey("webStoreName")) {
      throw new IllegalStateException("required argument webStoreName is not set");
    }
    fragment.webStoreName = args.getString("webStoreName");
  }
}
