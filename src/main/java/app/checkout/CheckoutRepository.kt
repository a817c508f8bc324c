/*
 * Wraps the checkout, address, gift-card, delivery, payment and order calls of a remote service
 * behind suspend functions that turn domain values into API request models and map each response
 * back to a domain type. Each method fetches the service from its holder through getService() at
 * call time rather than holding a client. Methods that return a CheckoutResponse or GiftCardResult
 * pass it through cacheGiftCards or cacheMinimalGiftCards before returning, so the shared tracker
 * state follows the server's latest gift-card list. Order creation, repayment, payment status,
 * delivery points, places, Klarna data and the CMS page leave that state alone. Only the CMS page
 * comes from the second holder.
 */
package app.checkout

import addresses.UserAddressKey
import app.network.api.ExternalApiHolder
import app.network.api.FavouritesApiHolder
import app.sync.StateHolder
import app.util2.toApiCheckoutChecksum
import app.util2.toCheckoutResponse
import app.util2.toPaymentStatus
import checkoutmappers.RepaymentResult
import checkoutmappers.toApiDeliveryMethodId
import checkoutmappers.toApiStoreId
import checkoutmappers.toRepaymentResult
import cms.CmsSimplePage
import cms.toCmsSimplePage
import com.valvotra.api.model.APIAddGiftCardRequest
import com.valvotra.api.model.APICreateOrderRequest
import com.valvotra.api.model.APICreateUserAddressRequest
import com.valvotra.api.model.APICurrency
import com.valvotra.api.model.APIEnableGiftCardRequest
import com.valvotra.api.model.APIMoney
import com.valvotra.api.model.APIPostcode
import com.valvotra.api.model.APISetDeliveryMethodRequest
import com.valvotra.api.model.APISetDeliveryPointRequest
import com.valvotra.api.model.APISetGiftCardAmountToUseRequest
import com.valvotra.api.model.APISetPaymentMethodRequest
import com.valvotra.api.model.APIUpdateUserAddressRequest
import com.valvotra.api.model.APIUserAddressId
import deliveryoptions.AddressType
import deliveryoptions.CheckoutChecksum
import deliveryoptions.CheckoutResponse
import deliveryoptions.DeliveryMethodCode
import deliveryoptions.DeliveryMethodId
import deliveryoptions.DeliveryPointId
import deliveryoptions.DeliveryPoints
import deliveryoptions.GiftCardResult
import deliveryoptions.KlarnaAdditionalData
import deliveryoptions.OrderHash
import deliveryoptions.PaymentDeliveryType
import deliveryoptions.PaymentMethod
import deliveryoptions.PaymentStatus
import deliveryoptions.Places
import deliverypoints.getText
import giftcards.toApiGiftCardNumber
import giftcards.toGiftCards
import io.sentry.config.a_2
import minimalcheckout.toGiftCardResult
import orderrequests.toApiOrderHash
import orderrequests.toApiPaymentDeliveryType
import orders.NewOrderResult
import orders.toNewOrder
import payments.PaymentAdditionalData
import pins.toApiPin
import places.toApiDeliveryMethodCode
import places.toPlaces
import prices.AppFormatConfig
import requests.toApiAddress
import requests.toApiPaymentAdditionalData
import stores.StoreId

/**
 * Wraps the checkout endpoints of checkoutService and maps each API model to a domain type. Every
 * call that returns payment data also refreshes the gift cards held in
 * jalreNoCashbackTracker.state.
 */
internal class CheckoutRepository(
    private val checkoutService: ExternalApiHolder,
    private val cmsService: FavouritesApiHolder,
    private val jalreNoCashbackTracker: StateHolder,
) {

    /**
     * Card number and pin go out in one request. The mapped result is returned even when caching
     * its gift cards throws, because the cache helper swallows errors. Failures of the network
     * call or of toGiftCardResult still reach the caller.
     */
    suspend fun addGiftCard(cardNumber: String, pin: String): GiftCardResult =
        checkoutService.getService().addGiftCard(
            APIAddGiftCardRequest(
                cardNumber.toApiGiftCardNumber(),
                pin.toApiPin(),
            ),
        ).toGiftCardResult().also { cacheMinimalGiftCards(it) }

    /**
     * The fourth request field is always null here, and a null additionalData is sent as null too.
     * The returned NewOrderResult is not used to refresh cached gift cards.
     */
    suspend fun createOrder(
        checksum: CheckoutChecksum,
        paymentMethod: PaymentMethod,
        additionalData: PaymentAdditionalData?,
    ): NewOrderResult =
        checkoutService.getService().createOrder(
            APICreateOrderRequest(
                checksum.toApiCheckoutChecksum(),
                androidx.compose.runtime.b_2.I(paymentMethod),
                additionalData?.toApiPaymentAdditionalData(),
                null,
            ),
        ).toNewOrder()

    /**
     * Works only from the order hash and leaves cached gift cards untouched.
     */
    suspend fun repayOrder(order: OrderHash): RepaymentResult =
        checkoutService.getService().repayOrder(order.toApiOrderHash()).toRepaymentResult()

    /**
     * The amount is sent unchanged as price.amount, paired with the currency code from
     * price.localizedPrice. Any conversion or rounding must happen before this call.
     */
    suspend fun setGiftCardAmount(cardNumber: String, price: AppFormatConfig): GiftCardResult =
        checkoutService.getService()
            .setGiftCardAmount(
                cardNumber.toApiGiftCardNumber(),
                APISetGiftCardAmountToUseRequest(
                    APIMoney(
                        price.amount,
                        APICurrency(price.localizedPrice.code),
                    ),
                ),
            )
            .toGiftCardResult()
            .also { cacheMinimalGiftCards(it) }

    /**
     * Identifies the card by number alone, so no pin is needed to switch it on or off.
     */
    suspend fun setGiftCardEnabled(cardNumber: String, isEnabled: Boolean): GiftCardResult =
        checkoutService.getService()
            .setGiftCardEnabled(cardNumber.toApiGiftCardNumber(), APIEnableGiftCardRequest(isEnabled))
            .toGiftCardResult()
            .also { cacheMinimalGiftCards(it) }

    /**
     * The full checkout carries the payment section, so its gift cards go through cacheGiftCards
     * rather than the minimal variant.
     */
    suspend fun getCheckout(): CheckoutResponse =
        checkoutService.getService().getCheckout().toCheckoutResponse().also { cacheGiftCards(it) }

    /**
     * This is the only call made through cmsService, and its page is not cached.
     */
    suspend fun getCmsSimplePage(): CmsSimplePage =
        cmsService.getService().getSimplePage().toCmsSimplePage()

    /**
     * The raw delivery-points response is handed to a helper instead of an extension mapper, and
     * nothing is cached.
     */
    suspend fun getDeliveryPoints(deliveryMethodCode: DeliveryMethodCode): DeliveryPoints =
        com.facebook.imagepipeline.nativecode.b_2.P(
            checkoutService.getService().getDeliveryPoints(deliveryMethodCode.toApiDeliveryMethodCode()),
        )

    /**
     * A read-only lookup, like getPlacesByPostcode below, that never writes the tracker state.
     */
    suspend fun getPaymentStatus(order: OrderHash): PaymentStatus =
        checkoutService.getService().getPaymentStatus(order.toApiOrderHash()).toPaymentStatus()

    /**
     * The postcode is wrapped as given, with no trimming or validation here, so an empty string is
     * forwarded as is.
     */
    suspend fun getPlacesByPostcode(postcode: String): Places =
        checkoutService.getService().getPlacesByPostcode(APIPostcode(postcode)).toPlaces()

    /**
     * Returns the whole CheckoutResponse, so the newly created address's checkout also refreshes
     * the cached gift cards.
     */
    suspend fun createUserAddress(
        addressType: AddressType,
        address: a_2,
    ): CheckoutResponse =
        checkoutService.getService().createUserAddress(
            APICreateUserAddressRequest(
                androidx.compose.runtime.b_2.G(addressType),
                address.toApiAddress(),
            ),
        ).toCheckoutResponse()
            .also { cacheGiftCards(it) }

    /**
     * Sends only the raw id of the key together with the converted address type.
     */
    suspend fun setCheckoutAddress(
        id: UserAddressKey,
        addressType: AddressType,
    ): CheckoutResponse =
        checkoutService.getService()
            .setCheckoutAddress(APIUserAddressId(id.id), androidx.compose.runtime.b_2.G(addressType))
            .toCheckoutResponse()
            .also { cacheGiftCards(it) }

    /**
     * Method id, store id and payment delivery type travel in one request body. The smaller
     * GiftCardResult that comes back refreshes the cache.
     */
    suspend fun setDeliveryMethod(
        deliveryMethodId: DeliveryMethodId,
        deliveryPointId: StoreId,
        paymentDeliveryType: PaymentDeliveryType,
    ): GiftCardResult =
        checkoutService.getService()
            .setDeliveryMethod(
                APISetDeliveryMethodRequest(
                    deliveryMethodId.toApiDeliveryMethodId(),
                    deliveryPointId.toApiStoreId(),
                    paymentDeliveryType.toApiPaymentDeliveryType(),
                ),
            )
            .toGiftCardResult()
            .also { cacheMinimalGiftCards(it) }

    /**
     * The delivery method code goes as its own argument, apart from the body that holds the
     * point's text and the store id.
     */
    suspend fun setDeliveryPoint(
        deliveryMethodCode: DeliveryMethodCode,
        pointId: DeliveryPointId,
        paymentDeliveryType: StoreId,
    ): GiftCardResult =
        checkoutService.getService()
            .setDeliveryPoint(
                deliveryMethodCode.toApiDeliveryMethodCode(),
                APISetDeliveryPointRequest(
                    pointId.getText(),
                    paymentDeliveryType.toApiStoreId(),
                ),
            )
            .toGiftCardResult()
            .also { cacheMinimalGiftCards(it) }

    /**
     * Takes no arguments, and its mapped result is never cached.
     */
    suspend fun getKlarnaAdditionalData(): KlarnaAdditionalData =
        kotlin.jvm.internal.q_2.W(checkoutService.getService().getKlarnaAdditionalData())

    /**
     * Converts the payment method with the same helper createOrder uses, so both calls send the
     * same API form.
     */
    suspend fun setPaymentMethod(paymentMethod: PaymentMethod): GiftCardResult =
        checkoutService.getService()
            .setPaymentMethod(APISetPaymentMethodRequest(androidx.compose.runtime.b_2.I(paymentMethod)))
            .toGiftCardResult()
            .also { cacheMinimalGiftCards(it) }

    /**
     * Replaces the tracker's gift cards with the list converted from a full checkout's payment
     * section.
     */
    fun cacheGiftCards(response: CheckoutResponse) {
        // Any exception from the conversion or from setGiftCards is discarded. On failure the
        // previous list stays in place and the calling method still returns its response.
        runCatching {
            jalreNoCashbackTracker.state.setGiftCards(
                response.payment.giftCards.toGiftCards(),
            )
        }
    }

    /**
     * Same as cacheGiftCards but for the smaller GiftCardResult; both write the same gift-card
     * list into jalreNoCashbackTracker.state, so whichever call finished last wins.
     */
    fun cacheMinimalGiftCards(result: GiftCardResult) {
        runCatching {
            jalreNoCashbackTracker.state.setGiftCards(
                result.payment.giftCards.toGiftCards(),
            )
        }
    }

    /**
     * Unlike setCheckoutAddress, this passes the whole key to a helper instead of reading id.id.
     * The response then refreshes cached gift cards.
     */
    suspend fun updateUserAddress(
        id: UserAddressKey,
        address: a_2,
    ): CheckoutResponse =
        checkoutService.getService().updateUserAddress(
            com.bumptech.glide.c_2.l0(id),
            APIUpdateUserAddressRequest(address.toApiAddress()),
        ).toCheckoutResponse()
            .also { cacheGiftCards(it) }
}
