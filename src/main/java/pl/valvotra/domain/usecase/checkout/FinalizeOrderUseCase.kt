/*
 * Finalizes a checkout for a logged-in user. It stores the order email, reads the local cart id,
 * fetches the cart and places the order with the ticked consents. It then saves cart addresses as
 * account defaults where the account lacks them and starts the payment that matches the order's
 * payment type. Each step waits for the previous one, passing along the cart id, then the cart
 * data, then the place-order result. Failures before the order is placed fail the Single, while
 * failures in the address or payment steps become a FinalizeOrderResult carrying an error message.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.exceptions.MagentoError
import pl.valvotra.domain.exceptions.categorized.http.getErrorBody
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapOrThrow
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.checkout.FinalizeOrderResult
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.checkout.PayuPaymentFlow
import pl.valvotra.domain.model.checkout.PlaceOrderResult
import pl.valvotra.domain.model.checkout.PostOrderPaymentData
import pl.valvotra.domain.model.checkout.ShippingUserInputType
import pl.valvotra.domain.repository.FingerprintProvider
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import retrofit2.HttpException
import java.util.EnumSet

class FinalizeOrderUseCase(
    private val localRepository: LocalRepository,
    private val apiRepository: ApiRepository,
    private val fingerprintProvider: FingerprintProvider,
) {

    /**
     * cardToken and blikCode are only carried through to the payment step, where the card branch
     * reads cardToken and the BLIK branch reads blikCode. The order email is saved before anything
     * else, even if a later step fails.
     */
    fun finalizeOrder(
        checkedConsents: List<String>,
        orderEmail: String,
        addressTitle: String,
        redirectUrl: String,
        cardToken: String?,
        blikCode: String?,
    ) = localRepository.saveLastOrderEmail(orderEmail)
        .andThen(getLocalCartId())
        .flatMap { cartId ->
            fetchCartData(
                cartId = cartId,
            )
        }.flatMap { cartData ->
            placeOrderWithConsents(
                checkedConsents = checkedConsents,
                addressTitle = addressTitle,
                cartData = cartData,
                redirectUrl = redirectUrl,
                cardToken = cardToken,
                blikCode = blikCode,
            )
        }

    /**
     * Wraps the stored cart id unchanged in a Single, and hands flatMapOrThrow
     * EmptyLocalCartIdException for the case where it does not apply that action.
     */
    private fun getLocalCartId() =
            localRepository.getCartId().flatMapOrThrow(exception = EmptyLocalCartIdException(), action = {
                Single.just(it)
            })

    /**
     * isLoggedIn is fixed to true, so this flow always requests the cart as a logged-in user's
     * cart.
     */
    private fun fetchCartData(
        cartId: String,
    ) = apiRepository.getCart(
        isLoggedIn = true,
        cartId = cartId,
    )

    /**
     * The order is placed with cartData.cartId, the id returned with the fetched cart, rather than
     * the id read from local storage.
     */
    private fun placeOrderWithConsents(
        checkedConsents: List<String>,
        addressTitle: String,
        redirectUrl: String,
        cardToken: String?,
        blikCode: String?,
        cartData: CartData
    ): Single<FinalizeOrderResult> =
        apiRepository.placeOrder(
            cartId = cartData.cartId,
            consentIds = checkedConsents
        ).flatMap {
            // Address updates and payment run only once placeOrder succeeds, because every gateway
            // call needs the placed order number and payment code from its result.
            handlePlaceOrderResult(
                cartData = cartData,
                addressTitle = addressTitle,
                redirectUrl = redirectUrl,
                cardToken = cardToken,
                blikCode = blikCode,
                placeOrderResult = it,
            )
        }

    /**
     * Addresses are updated before payment starts. If either fails, onErrorReturn turns the error
     * into a StartPaymentResult with createdPayment false, so the caller still gets the placed
     * order together with the error text.
     */
    private fun handlePlaceOrderResult(
        cartData: CartData,
        addressTitle: String,
        redirectUrl: String,
        cardToken: String?,
        blikCode: String?,
        placeOrderResult: PlaceOrderResult,
    ) = updateAddresses(
        cartData = cartData,
        addressTitle = addressTitle,
    ).andThen(
        startPayment(
            placeOrderResult = placeOrderResult,
            redirectUrl = redirectUrl,
            cardToken = cardToken,
            blikCode = blikCode,
        ),
    ).onErrorReturn {
        // From here on the Single cannot fail from the address or payment steps, since every error
        // becomes a result.
        it.toStartPaymentError()
    }.map {
        // Merges the payment outcome with the placed order so the result reports both the order
        // and whether a payment was created.
        it.toFinalizeOrderResult(
            placeOrderResult = placeOrderResult,
        )
    }

    /**
     * Chooses the gateway call by payment type. CARD, PAYU, BLIK, PAYPAL and PAYPO each call
     * paymentGateway with the order number, payment code and redirect URL. Any other type skips
     * the gateway and reports createdPayment false with no error.
     */
    private fun startPayment(
        placeOrderResult: PlaceOrderResult,
        redirectUrl: String,
        cardToken: String?,
        blikCode: String?
    ) = when (placeOrderResult.paymentType) {
        PaymentMethodType.CARD -> startCardPayment(
            placeOrderResult = placeOrderResult,
            redirectUrl = redirectUrl,
            cardToken = cardToken,
        )
        PaymentMethodType.PAYU -> startPayuPayment(placeOrderResult = placeOrderResult,redirectUrl = redirectUrl)
        PaymentMethodType.BLIK -> startBlikPayment(
            placeOrderResult = placeOrderResult,
            redirectUrl = redirectUrl,
            blikCode = blikCode,
        )
        // PAYPAL and PAYPO share one path, whose result has a redirect URI but no PayuPaymentFlow.
        PaymentMethodType.PAYPAL, PaymentMethodType.PAYPO -> startPayPoPayment(placeOrderResult, redirectUrl)
            else -> Single.just(StartPaymentResult(createdPayment = false))
    }

    private fun startPayuPayment(
        placeOrderResult: PlaceOrderResult,
        redirectUrl: String
    ) = apiRepository.paymentGateway(
        orderId = placeOrderResult.placedOrder.number,
        paymentMethodCode = placeOrderResult.paymentCode,
        redirectUrl = redirectUrl,
    ).map { it.toPayByLinkResult() }

    /**
     * Fetches a fingerprint first and sends it with the card token. A non-empty payment URL in the
     * response is then treated as a 3DS redirect.
     */
    private fun startCardPayment(
        placeOrderResult: PlaceOrderResult,
        redirectUrl: String,
        cardToken: String?,
    ) = fingerprintProvider.getFingerprint().flatMap { fingerprint ->
        startFingerprintCardPayment(
            placeOrderResult = placeOrderResult,
            redirectUrl = redirectUrl,
            cardToken = cardToken,
            fingerprint = fingerprint
        )
    }.map { it.toCardPaymentResult() }

    private fun startFingerprintCardPayment(
        placeOrderResult: PlaceOrderResult,
        redirectUrl: String,
        cardToken: String?,
        fingerprint: String?
    ) = apiRepository.paymentGateway(
        orderId = placeOrderResult.placedOrder.number,
        paymentMethodCode = placeOrderResult.paymentCode,
        redirectUrl = redirectUrl,
        cardToken = cardToken,
        fingerprint = fingerprint,
    )

    /**
     * Passes the BLIK code the user entered to the gateway along with the order number.
     */
    private fun startBlikPayment(
        placeOrderResult: PlaceOrderResult,
        redirectUrl: String,
        blikCode: String?
    ) = apiRepository.paymentGateway(
        orderId = placeOrderResult.placedOrder.number,
        paymentMethodCode = placeOrderResult.paymentCode,
        redirectUrl = redirectUrl,
        blikCode = blikCode,
    ).map { it.toBlikPaymentResult() }

    private fun startPayPoPayment(
        placeOrderResult: PlaceOrderResult,
        redirectUrl: String
    ) = apiRepository.paymentGateway(
        orderId = placeOrderResult.placedOrder.number,
        paymentMethodCode = placeOrderResult.paymentCode,
        redirectUrl = redirectUrl,
    ).map { it.toPayPalPaymentResult() }

    /**
     * Loads the account's saved addresses, so the next step can decide which default roles are
     * still missing.
     */
    private fun updateAddresses(
        cartData: CartData,
        addressTitle: String,
    ) = apiRepository.getAddresses().flatMapCompletable {
        updateCartAddresses(
            accountAddresses = it,
            addressTitle = addressTitle,
            cartData = cartData,
        )
    }.hide()

    /**
     * A null cart address is a no-op. Otherwise the address is added with addressTitle as its
     * title and marked as the default for exactly the one role given.
     */
    private fun saveAddress(
        cartAddress: CartAddress?,
        addressDefaultSetting: AddressDefaultSetting,
        addressTitle: String,
    ) = if (cartAddress == null) {
        Completable.complete()
    } else {
        apiRepository.addAddress(
            addressForm = cartAddress.toAddressForm(
                title = addressTitle
            ),
            setAsDefault = true,
            defaultSetting = EnumSet.of(addressDefaultSetting),
        )
    }

    // Saves cart addresses as account defaults when the account has none for that role
    private fun updateCartAddresses(
        accountAddresses: List<AddressModel>,
        addressTitle: String,
        cartData: CartData,
    ): Completable {
        // An account with no saved addresses makes both this flag and the shipping flag true.
        val shouldUpdateBillingAddress = accountAddresses.none {
            it.defaultSettings.contains(AddressDefaultSetting.BILLING)
        }
        val shouldUpdateShippingAddress = accountAddresses.none {
            it.defaultSettings.contains(AddressDefaultSetting.SHIPPING)
        }
        // The shipping address counts only if some sub-cart's selected shipping method asks for an
        // address. Sub-carts with no selected method give false through the == true check.
        val shippingAddressRequired = cartData.subCartData.any { item ->
            item.selectedShippingMethod?.let {
                it.inputType == ShippingUserInputType.ADDRESS
            } == true
        }
        val updateBillingAddressCompletable = if (shouldUpdateBillingAddress) {
            saveAddress(
                cartAddress = cartData.billingAddress,
                addressDefaultSetting = AddressDefaultSetting.BILLING,
                addressTitle = addressTitle,
            )
        } else {
            Completable.complete()
        }
        val updateShippingAddressCompletable = if (shouldUpdateShippingAddress) {
            if (shippingAddressRequired) {
                saveAddress(
                    cartAddress = cartData.shippingAddress,
                    addressDefaultSetting = AddressDefaultSetting.SHIPPING,
                    addressTitle = addressTitle,
                )
            } else {
                // When no shipping method needs an address, the billing address is saved as the
                // default shipping address. For example, an empty account whose methods never ask
                // for an address gets the billing address added twice: once as the BILLING default
                // and once as the SHIPPING default.
                saveAddress(
                    cartAddress = cartData.billingAddress,
                    addressDefaultSetting = AddressDefaultSetting.SHIPPING,
                    addressTitle = addressTitle,
                )
            }
        } else {
            Completable.complete()
        }
        // Billing is saved before shipping, so if the billing save fails, the shipping save is
        // never attempted.
        return updateBillingAddressCompletable.andThen(updateShippingAddressCompletable)
    }

    /**
     * Holds the outcome of starting a payment, which is later merged with the PlaceOrderResult.
     * error is set only by toStartPaymentError, which always sets createdPayment to false.
     */
    private data class StartPaymentResult(
        val createdPayment: Boolean,
        val paymentRedirectUri: String? = null,
        val payuPaymentFlow: PayuPaymentFlow? = null,
        val error: String? = null,
    )

    companion object {
        /**
         * A null or empty paymentUrl means the card payment needs no further step. Otherwise the
         * URL is returned with the FLOW_3DS flow.
         */
        private fun PostOrderPaymentData.toCardPaymentResult(): StartPaymentResult = if (paymentUrl.isNullOrEmpty()) {
            StartPaymentResult(createdPayment = true)
        } else {
            StartPaymentResult(
                createdPayment = true,
                paymentRedirectUri = paymentUrl,
                payuPaymentFlow = PayuPaymentFlow.FLOW_3DS,
            )
        }

        private fun PostOrderPaymentData.toBlikPaymentResult(): StartPaymentResult {
            // paymentUrl is passed positionally into paymentRedirectUri, and no PayuPaymentFlow is
            // set for BLIK.
            return StartPaymentResult(createdPayment = true, paymentUrl)
        }

        /**
         * The result is always marked PAY_BY_LINK, and the redirect URI is copied as it is, even
         * when it is null.
         */
        private fun PostOrderPaymentData.toPayByLinkResult() = StartPaymentResult(
            createdPayment = true,
            paymentRedirectUri = paymentUrl,
            payuPaymentFlow = PayuPaymentFlow.PAY_BY_LINK,
        )

        private fun PostOrderPaymentData.toPayPalPaymentResult() = StartPaymentResult(
            createdPayment = true,
            paymentRedirectUri = paymentUrl,
        )

        private fun StartPaymentResult.toFinalizeOrderResult(
            placeOrderResult: PlaceOrderResult,
        ) = FinalizeOrderResult(
            placeOrderResult = placeOrderResult,
            createdPayment = createdPayment,
            paymentRedirectUri = paymentRedirectUri,
            payuPaymentFlow = payuPaymentFlow,
            error = error,
        )

        /**
         * Picks the message by error type. A MagentoError gives the second element of its first
         * entry, or null if it has none. An HttpException gives its error body, and any other
         * throwable gives its message.
         */
        private fun Throwable.toStartPaymentError() = StartPaymentResult(
            createdPayment = false,
            error = if(this is MagentoError) {
                errors.firstOrNull()?.second
            } else if (this is HttpException) {
                getErrorBody()
            } else {
                message
            },
        )
    }
}
