/*
 * Holds the payment-method list state and turns each PaymentIntent into a state update or a
 * CheckoutNavigator call. The list starts without Google Pay. A ContentButtonStyle intent rebuilds
 * it on Dispatchers.IO and includes Google Pay only when the availability provider reports it.
 * Selecting card or Klarna opens a further screen. AddNewCardContinuation and BannerStyle intents
 * carrying card or Klarna data navigate back with that data, and any other selected method
 * navigates back at once.
 */
package checkout.payment2

import analytics.Analytics
import androidx.concurrent.futures.c_2
import base.BaseViewModel
import app.checkout.navigation.CheckoutNavigator
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult
import com.valvotra.modivoapp.feature.checkout.common.PaymentMethodsScreenArgs
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import deliveryoptions.PaymentMethod
import extensions.launchCatching
import app.koin.modules.GooglePayAvailabilityProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LogTarget
import paymentmethods.PaymentMethodItem
import paymentmethods.PaymentMethodsLoadedState
import paymentmethods.PaymentMethodsState

internal class PaymentMethodsViewModel(
    private val args: PaymentMethodsScreenArgs,
    private val moduleNavigator: CheckoutNavigator,
    private val googlePayAvailabilityProvider: GooglePayAvailabilityProvider,
) : BaseViewModel() {
    /**
     * Google Pay is excluded up front, so it stays hidden until a ContentButtonStyle intent
     * confirms availability.
     */
    val state = MutableStateFlow(
        PaymentMethodsState(
            paymentMethodList = buildPaymentItems(
                args,
                listOf(PaymentMethod.GOOGLE_PAY),
            ),
            changePaymentStatus = args.changePaymentStatus,
        ),
    )

    fun handleIntent(intent: PaymentIntent) {
        when (intent) {
            is AddNewCardContinuation -> {
                // Without card data the intent is dropped and nothing is navigated.
                val cardData = intent.cardData ?: return
                moduleNavigator.navigateBackWithResult(
                    NavigationResult(
                        ChoosePaymentMethodNavResult(
                            PaymentMethod.CARD,
                            cardData,
                        ),
                    ),
                )
            }

            CreateOrderContinuation -> state.value = state.value.copy(changePaymentMethodState = null)

            ContentButtonStyle -> {
                // The list is rebuilt from args each time, so repeated intents give the same list
                // for a given availability answer.
                launchCatching(
                    Dispatchers.IO,
                    {
                        // Google Pay is only offered when the device supports it
                        val paymentList = if (googlePayAvailabilityProvider.isAvailable()) {
                            buildPaymentItems(args)
                        } else {
                            buildPaymentItems(args, listOf(PaymentMethod.GOOGLE_PAY))
                        }
                        state.value = state.value.copy(paymentMethodList = paymentList)
                    },
                    { },
                )
            }

            is BannerStyle -> {
                // As with the card case, missing Klarna data ends handling with no navigation.
                val klarnaData = intent.klarnaData ?: return
                moduleNavigator.navigateBackWithResult(
                    NavigationResult(
                        ChoosePaymentMethodNavResult(
                            PaymentMethod.KLARNA,
                            klarnaData,
                        ),
                    ),
                )
            }

            is OnMethodSelected -> when (intent.code) {
                PaymentMethod.CARD -> {
                    // Takes the posId of the first CARD option's gateway. If there is no such
                    // option, or its gateway or posId is null, an error is logged and handling
                    // returns without opening the card screen.
                    val code = args.paymentOptions
                        .firstOrNull { it.method == PaymentMethod.CARD }
                        ?.gateway?.posId ?: run {
                        Analytics.logError(
                            "Unable to select payu_gateway_card payment - not found posId (2)",
                            c_2(),
                            LogTarget.ALL,
                        )
                        return
                    }

                    moduleNavigator.openPaymentCard(code)
                }

                PaymentMethod.KLARNA -> {
                    // The category is passed only when extraData is KlarnaData; for any other
                    // extra data the navigator receives null.
                    val category = (args.extraData as? PaymentExtraData.KlarnaData)?.category
                    moduleNavigator.openKlarnaCategories(category)
                }

                else -> moduleNavigator.navigateBackWithResult(
                    NavigationResult(
                        ChoosePaymentMethodNavResult(
                            intent.code,
                        ),
                    ),
                )
            }

            // Each call replaces the state with a fresh PaymentMethodsLoadedState.
            // CreateOrderContinuation sets it back to null.
            OnChangePaymentMethod -> state.value = state.value.copy(
                changePaymentMethodState = PaymentMethodsLoadedState(),
            )
        }
    }

    /**
     * Keeps the options in args order, drops the excluded methods, and marks an item selected when
     * its method equals the property args.selectedMethod, not the parameter's. For example,
     * options [CARD, GOOGLE_PAY, KLARNA] with KLARNA selected and GOOGLE_PAY excluded give [CARD
     * not selected, KLARNA selected].
     */
    private fun buildPaymentItems(
        args: PaymentMethodsScreenArgs,
        excludedList: List<PaymentMethod> = emptyList(),
    ): List<PaymentMethodItem> {
        return args.paymentOptions
            .filterNot { it.method in excludedList }
            .map { PaymentMethodItem(it, it.method == this.args.selectedMethod) }
    }
}
