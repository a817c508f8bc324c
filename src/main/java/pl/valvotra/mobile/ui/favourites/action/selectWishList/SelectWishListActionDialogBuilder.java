/*
 * Unpacks a SelectWishListActionDialog's argument Bundle into its setters, sending productId to
 * setWishListId and productName to setSubtitle.
 */
package pl.valvotra.mobile.ui.favourites.action.selectWishList;

import android.os.Bundle;

public final class SelectWishListActionDialogBuilder {
    /**
     * Checks productId first; a missing Bundle or key throws IllegalStateException, while a key
     * stored with a null value passes null on.
     */
    public static final void inject(SelectWishListActionDialog selectWishListActionDialog) {
        String str = "productName";
        String str2 = "productId";
        Bundle arguments = selectWishListActionDialog.getArguments();
        if (arguments != null) {
            if (arguments.containsKey(str2)) {
                selectWishListActionDialog.setWishListId(arguments.getString(str2));
            } else {
                throw new IllegalStateException("required argument productId is not set");
            }
            if (arguments.containsKey(str)) {
                selectWishListActionDialog.setSubtitle(arguments.getString(str));
                return;
            }
            throw new IllegalStateException("required argument productName is not set");
        }
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
}
