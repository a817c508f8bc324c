/*
 * Opens the checkout flow's screens: each method creates a fresh screen object, sets its
 * argsDelegate inside apply from the caller's data, then hands it to the navigateTo or
 * navigateReplacing calls inherited from ScreenNavigator. The navigator holds no mutable state
 * between calls, so the order of calls is left to the caller, and the args object is the only way
 * data reaches each screen. Login is handled differently: it goes through AppNavigator instead of
 * a screen object.
 */
package app.checkout.navigation

import app.checkout4.DeliveryMethodsScreen
import app.ui.effects.EditGiftCardValueScreen
import app.checkout.finalize.CheckoutFinalizeScreen
import app.checkout.giftcard.toEditGiftCardArgs
import app.checkout.payment.PaymentProcessingStatus
import app.checkout.paymentstate.AvailablePaymentMethodsState
import app.giftcard.GiftCard2
import app.market.MarketDetails
import app.navigator.AppNavigator
import app.notifications.NotificationsSettingsIntentFactory
import app.ordervalue.OrderValue
import app.pickuppoints.ui.PickupPointsScreen
import app.screens.ActivityNavigator
import app.screens.ApplicationDetailsIntentFactory
import app.screens.AppStoreNavigator
import app.screens.ScreenNavigator
import app.screens.SendEmailIntentFactory
import app.store.StoreId
import checkout.payment.PaymentMethodsScreen
import checkout.webview.WebViewPaymentScreen
import com.valvotra.modivoapp.android.map.model.Coordinates
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.checkout.common.CheckoutFinalizeScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.DeliveryMethodsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.PaymentMethodsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.PickupPointsScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentArgs
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import deliveryoptions.Cart2
import deliveryoptions.CheckoutResponse
import deliveryoptions.DeliveryMethodCode
import deliveryoptions.DeliveryMethodId
import deliveryoptions.DeliveryOption2
import deliveryoptions.NewOrderResponse
import deliveryoptions.PaymentDeliveryType
import deliveryoptions.PaymentMethodCode
import deliveryoptions.PickupPointsState
import failures.ErrorResult

/**
 * The activityNavigator parameter is not kept as a field; it is passed straight to
 * ScreenNavigator, which backs navigateTo and navigateReplacing.
 */
internal class CheckoutNavigator(
    activityNavigator: ActivityNavigator,
    private val appNavigator: AppNavigator,
    private val appStoreNavigator: AppStoreNavigator,
    private val applicationDetailsSystemSettingsIntentFactory: ApplicationDetailsIntentFactory,
    private val sendEmailIntentFactory: SendEmailIntentFactory,
    private val notificationsSystemSettingsIntentFactory: NotificationsSettingsIntentFactory
) : ScreenNavigator(activityNavigator) {

    /**
     * Opens the login-or-register chooser with PostLoginDestination.Cart and then
     * PostLoginDestination.Home, in that positional order, together with the error that led to the
     * login prompt.
     */
    fun showLoginChooser(appError: ErrorResult) {
        appNavigator.openLoginOrRegisterChooser(
            LoginOrRegisterChooserArgs(
                PostLoginDestination.Cart,
                PostLoginDestination.Home,
                appError
            )
        )
    }

    fun openDeliveryMethods(
        storeCart: Cart2,
        deliveryOptions: List<DeliveryOption2>,
        availablePaymentTypes: PaymentDeliveryType?,
    ) {
        navigateTo(
            DeliveryMethodsScreen().apply {
                // Unpacks the store cart into its store id, items, chosen delivery method id and
                // cart details; the payment types may be null and are forwarded as given.
                argsDelegate = DeliveryMethodsScreenArgs(
                    storeCart.store.id,
                    storeCart.items,
                    deliveryOptions,
                    storeCart.deliveryMethodId,
                    storeCart.cartDetails,
                    availablePaymentTypes,
                )
            }
        )
    }

    fun openEditGiftCardValue(
        giftCardViewEntity: GiftCard2,
        orderValue: OrderValue,
        marketDetails: MarketDetails,
    ) {
        navigateTo(
            EditGiftCardValueScreen().apply {
                // Building the args is left to toEditGiftCardArgs, which combines the gift card
                // with the order value and market details.
                argsDelegate = toEditGiftCardArgs(giftCardViewEntity, orderValue, marketDetails)
            }
        )
    }

    fun openCheckoutFinalize(
        checkoutResponse: CheckoutResponse,
        newOrderResponse: NewOrderResponse,
        paymentMethodCode: PaymentMethodCode,
        paymentProcessingStatus: PaymentProcessingStatus,
    ) {
        // This is the only method here that uses navigateReplacing rather than navigateTo; the two
        // responses, the payment code and the processing status reach the finalize screen
        // unchanged.
        navigateReplacing(
            CheckoutFinalizeScreen()
                .apply {
                    argsDelegate = CheckoutFinalizeScreenArgs(
                        checkoutResponse,
                        newOrderResponse,
                        paymentMethodCode,
                        paymentProcessingStatus
                    )
                }
        )
    }

    fun openPaymentMethods(
        checkoutResponse: CheckoutResponse,
        paymentExtraData: PaymentExtraData?,
        availablePaymentMethodsState: AvailablePaymentMethodsState?
    ) {
        navigateTo(
            PaymentMethodsScreen().apply {
                // The payment methods and the response's own extraData both come from
                // checkoutResponse, while paymentExtraData is a separate value from the caller;
                // either nullable argument may be null and is forwarded as is.
                argsDelegate = PaymentMethodsScreenArgs(
                    checkoutResponse.paymentMethods,
                    checkoutResponse.extraData,
                    paymentExtraData,
                    availablePaymentMethodsState
                )
            }
        )
    }

    fun openPickupPoints(
        location: Coordinates?,
        storeId: StoreId,
        deliveryMethodCode: DeliveryMethodCode,
        deliveryMethodId: DeliveryMethodId,
        pickupPointsState: PickupPointsState?,
        paymentDeliveryType: PaymentDeliveryType,
        deliveryMethodName: String,
    ) {
        navigateTo(
            PickupPointsScreen().apply {
                // All seven values are forwarded positionally in the same order as the parameters,
                // and location and pickupPointsState are passed on as null when absent.
                argsDelegate = PickupPointsScreenArgs(
                    location,
                    storeId,
                    deliveryMethodCode,
                    deliveryMethodId,
                    pickupPointsState,
                    paymentDeliveryType,
                    deliveryMethodName
                )
            }
        )
    }

    fun openWebViewPayment(args: WebViewPaymentArgs) {
        navigateTo(
            WebViewPaymentScreen().apply {
                // The caller builds the WebViewPaymentArgs itself, and they are assigned without
                // change.
                argsDelegate = args
            }
        )
    }
}
