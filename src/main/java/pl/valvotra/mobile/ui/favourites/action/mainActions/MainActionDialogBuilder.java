/*
 * Packs a product name and SKU into a Bundle, attaches it to a new MainActionDialog, and later
 * unpacks it into that dialog's setters. The constructor fills the Bundle, build hands it to the
 * dialog, and inject reads it back through getArguments, so inject works only on a dialog that
 * already has arguments.
 */
package pl.valvotra.mobile.ui.favourites.action.mainActions;

import android.os.Bundle;

public final class MainActionDialogBuilder {
    public final Bundle arguments;

    /**
     * First argument is the product name, second the SKU; neither is checked for null.
     */
    public MainActionDialogBuilder(String str, String str2) {
        String str3 = "productName";
        String str4 = "productSku";
        this.arguments = new Bundle();
        this.arguments.putString(str3, str);
        this.arguments.putString(str4, str2);
    }

    /**
     * Reads productSku into setProductId before productName into setSubtitle; a missing key throws
     * IllegalStateException, while a key stored with a null value passes that null on.
     */
    public static final void inject(MainActionDialog mainActionDialog) {
        String str = "productName";
        String str2 = "productSku";
        Bundle arguments2 = mainActionDialog.getArguments();
        if (arguments2 != null) {
            if (arguments2.containsKey(str2)) {
                mainActionDialog.setProductId(arguments2.getString(str2));
            } else {
                throw new IllegalStateException("required argument productSku is not set");
            }
            if (arguments2.containsKey(str)) {
                mainActionDialog.setSubtitle(arguments2.getString(str));
                return;
            }
            throw new IllegalStateException("required argument productName is not set");
        }
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    public MainActionDialog build() {
        MainActionDialog mainActionDialog = new MainActionDialog();
        mainActionDialog.setArguments(this.arguments);
        return mainActionDialog;
    }
}
