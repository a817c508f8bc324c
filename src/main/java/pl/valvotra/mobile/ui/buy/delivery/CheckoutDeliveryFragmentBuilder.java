package pl.valvotra.mobile.ui.buy.delivery;

/**
 * Kept so callers can call bind uniformly.
 */
public final class CheckoutDeliveryFragmentBuilder {

    // The fragment has no arguments to inject.
    public static final void bind(CheckoutDeliveryFragment target) {
    }
}
