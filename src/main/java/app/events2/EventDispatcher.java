/*
 * Maps a numeric kind to one of three intents and sends it to the checkout address list view model
 * when this no-argument function is invoked, returning Unit each time. Kinds 0 and 1 retry
 * loading, kinds 2 and 3 dismiss the error, and any other value proceeds to checkout.
 */
package app.events2;

import app.checkout.addresses.CheckoutAddressesListViewModel;
import app.checkout.addresses.DismissErrorIntent;
import app.checkout.addresses.ProceedToCheckoutIntent;
import app.checkout.addresses.RetryLoadIntent;

import app.club.CartSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatcher implements Function0 {
    public final int kind;
    public final CheckoutAddressesListViewModel sink;

    /**
     * The kind is not range-checked. Negative or large values reach the default branch and proceed
     * to checkout.
     */
    public EventDispatcher(CheckoutAddressesListViewModel sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reading this static field makes sure CheckoutAddressesListScreen is initialized
                // before the intent is sent. The value read is not passed to the view model.
                CartSource source = CheckoutAddressesListScreen.navTypes;
                this.sink.onIntent(RetryLoadIntent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CartSource source = CheckoutAddressesListScreen.navTypes;
                this.sink.onIntent(RetryLoadIntent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CartSource source = CheckoutAddressesListScreen.navTypes;
                // Kinds 2 and 3 behave identically, as do kinds 0 and 1, so callers may use either
                // value of a pair.
                this.sink.onIntent(DismissErrorIntent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                CartSource source = CheckoutAddressesListScreen.navTypes;
                this.sink.onIntent(DismissErrorIntent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CartSource source = CheckoutAddressesListScreen.navTypes;
                this.sink.onIntent(ProceedToCheckoutIntent.INSTANCE);
                return Unit.INSTANCE;
            }
        }  
    }
}
