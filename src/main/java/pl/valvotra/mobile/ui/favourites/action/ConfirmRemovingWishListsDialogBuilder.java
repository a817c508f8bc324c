package pl.valvotra.mobile.ui.favourites.action;

/**
 * This dialog has no arguments, so there is nothing to read.
 */
public final class ConfirmRemovingWishListsDialogBuilder {
    // The dialog takes no arguments, so there is nothing to inject.
    public static final void inject(ConfirmRemovingWishListsDialog confirmRemovingWishListsDialog) {
    }
}
