/*
 * Argument-injection entry point for the stylization products dialog; it reads and sets nothing.
 */
package pl.valvotra.mobile.ui.product.stylization;

public final class StylizationProductsDialogFragmentBuilder {

    public static final void injectArguments(StylizationProductsDialogFragment fragment) {
    }

}
