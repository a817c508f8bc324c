/*
 * Turns a variant number fixed at construction into one event object and passes it to the stored
 * handler each time the callback runs. The events span checkout payment, product page, listing,
 * account, favourites, address form and generic screen intents. This lets a single class serve
 * callbacks across many screens, with each caller picking a number; LoginChooserContent, for
 * example, uses 2 to dismiss the snackbar. Changing or reordering any case changes what every
 * caller with that number sends.
 */
package app.checkout6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import actions.AddToCartAction;
import actions.AddToWishlistAction;
import actions.HideDialog;
import actions.OpenReviewsAction;
import actions.OpenSizeChartAction;
import actions.RetryAction;
import actions.ShareAction;
import actions.ShowSizesAction;

import account.AccountBackIntent;
import account.AccountLogoutIntent;
import account.AccountRefreshIntent;

import address.postcode.form.ResetIntent;

import app.checkout.addressform.AddressBackIntent;
import app.checkout.addressform.CancelAddressIntent;
import app.checkout.addressform.DeliveryAddressFormComponentCall;
import app.checkout.addressform.MainAddressFormComponentCall;
import app.checkout.addressform.SaveAddressIntent;

import app.checkout.payment2.ChangePaymentIntent;
import app.checkout.payment2.CloseIntent;
import app.checkout.payment2.ConfirmIntent;
import app.checkout.payment2.DismissSnackbarIntent;
import app.checkout.payment2.RetryIntent;
import app.checkout.payment2.SelectPaymentIntent;

import app.ui.screens.ScreenBackIntent;
import app.ui.screens.ScreenRetryIntent;

import favourites.FavouritesRetryIntent;

import listing.ListingRefreshIntent;

/**
 * Shared callback that sends a fixed event, chosen by the variant, to the given event handler
 */
public final class NavigationEventHandler implements Function0 {
    /**
     * Selects the switch branch and never changes after construction; any value other than 0 to 28
     * takes the default.
     */
    public final int variant;
    /**
     * Called exactly once per invoke with the chosen event; its return value is discarded.
     */
    public final Function1 onEvent;

    public NavigationEventHandler(int variant, Function1 onEvent) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Numbers 0, 1 and 4 all send CloseIntent, so those three callbacks behave the same.
        switch (variant) {
            case 0:
                onEvent.invoke(CloseIntent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(CloseIntent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // The number LoginChooserContent passes for its snackbar host.
                onEvent.invoke(DismissSnackbarIntent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(RetryIntent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(CloseIntent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(ConfirmIntent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(SelectPaymentIntent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                onEvent.invoke(ChangePaymentIntent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Numbers 8 to 14 send product page actions; only 10 creates a new object on each
                // call.
                onEvent.invoke(ShareAction.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onEvent.invoke(AddToCartAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // A fresh HideDialog is built per call, yet any two HideDialog objects compare
                // equal, so handlers that match by equals treat them alike.
                onEvent.invoke(new HideDialog());
                return Unit.INSTANCE;
            case 11:
                onEvent.invoke(OpenSizeChartAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(ShowSizesAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onEvent.invoke(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onEvent.invoke(AddToWishlistAction.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Numbers 15 to 20 send listing, account, product review and favourites events in
                // turn, each the same INSTANCE object on every call.
                onEvent.invoke(ListingRefreshIntent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(AccountRefreshIntent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onEvent.invoke(AccountLogoutIntent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onEvent.invoke(AccountBackIntent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                onEvent.invoke(OpenReviewsAction.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onEvent.invoke(FavouritesRetryIntent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                // Numbers 21 and 22 both wrap ResetIntent in MainAddressFormComponentCall, and 23
                // and 24 wrap it in DeliveryAddressFormComponentCall; a new wrapper is made on
                // every call.
                onEvent.invoke(new MainAddressFormComponentCall(ResetIntent.INSTANCE));
                return Unit.INSTANCE;
            case 22:
                onEvent.invoke(new MainAddressFormComponentCall(ResetIntent.INSTANCE));
                return Unit.INSTANCE;
            case 23:
                onEvent.invoke(new DeliveryAddressFormComponentCall(ResetIntent.INSTANCE));
                return Unit.INSTANCE;
            case 24:
                onEvent.invoke(new DeliveryAddressFormComponentCall(ResetIntent.INSTANCE));
                return Unit.INSTANCE;
            case 25:
                onEvent.invoke(SaveAddressIntent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onEvent.invoke(CancelAddressIntent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                onEvent.invoke(AddressBackIntent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onEvent.invoke(ScreenRetryIntent.INSTANCE);
                return Unit.INSTANCE;
            // Covers 29 and every other unlisted number, negatives included, so an out-of-range
            // variant sends ScreenBackIntent rather than throwing.
            default:
                onEvent.invoke(ScreenBackIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
