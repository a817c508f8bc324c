/*
 * Declares the cart and checkout operations: getting a cart id, editing items, coupons, delivery,
 * invoice and payment choices, placing an order and checking its payment, each as an RxJava Single
 * or Completable. Most cart calls take isLoggedIn together with cartId, so the caller supplies the
 * login state on every call. The order calls at the end switch from a cart id to an order id or
 * hash.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.RegistrationConsent
import pl.valvotra.domain.model.checkout.CartAgreements
import pl.valvotra.domain.model.checkout.PickupStoreMarketplace
import pl.valvotra.domain.model.checkout.PlaceOrderResult
import pl.valvotra.domain.model.checkout.PostOrderPaymentData
import pl.valvotra.domain.model.order.OrderPaymentStatusResponse
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider

interface CartApiRepository {

    /**
     * Emits a cart id string of the kind that the cartId parameters below take.
     */
    fun createCartId(): Single<String>

    fun addItem(
        isLoggedIn: Boolean,
        cartId: String,
        productSku: ProductSku,
        productVariantSku: ProductVariantSku,
        quantity: Int,
    ): Completable

    fun setCartOption(isLoggedIn: Boolean, cartId: String, optionName: String): Completable

    /**
     * cartId is nullable only here; every other cart call in this interface requires a non-null
     * cartId.
     */
    fun getCart(isLoggedIn: Boolean, cartId: String?) : Single<CartData>

    /**
     * Takes no cart id or login flag: the result depends only on the provider and the web store.
     */
    fun getDeliveryPoints(
        provider: DeliveryPointProvider,
        webStore: WebStore
    ): Single<List<DeliveryPoint>>

    fun getPickupStores(isLoggedIn: Boolean, cartId: String): Single<List<PickupStoreMarketplace>>

    fun getCartAgreements(): Single<CartAgreements>

    fun getRegistrationConsent() : Single<RegistrationConsent>

    fun updateItemQuantity(
        isLoggedIn: Boolean,
        cartId: String,
        cartItemId: String,
        quantity: Int,
    ): Completable

    fun removeItem(isLoggedIn: Boolean, cartId: String, cartItemId: String): Completable

    /**
     * Takes no isLoggedIn flag, unlike the cart-editing calls above; consentIds carries the
     * accepted consent ids.
     */
    fun placeOrder(cartId: String, consentIds: List<String>): Single<PlaceOrderResult>

    /**
     * cardToken, fingerprint and blikCode default to null, so callers pass only the ones they
     * need; Kotlin overrides inherit these defaults and may not redeclare them.
     */
    fun paymentGateway(
        orderId: String,
        paymentMethodCode: String,
        redirectUrl: String,
        cardToken: String? = null,
        fingerprint: String? = null,
        blikCode: String? = null
    ): Single<PostOrderPaymentData>

    /**
     * Has the same parameter list as selectPickupPoint, and storeId, point and methodId are all
     * plain strings, so the compiler cannot catch swapped arguments.
     */
    fun selectDeliveryPoint(
        isLoggedIn: Boolean,
        cartId: String,
        storeId: String,
        point: String,
        methodId: String
    ): Completable

    fun selectPickupPoint(
        isLoggedIn: Boolean,
        cartId: String,
        storeId: String,
        point: String,
        methodId: String
    ): Completable

    fun clearCart(isLoggedIn: Boolean, cartId: String): Completable

    fun applyCoupon(isLoggedIn: Boolean, cartId: String, code: String): Completable

    fun deletePromoCode(isLoggedIn: Boolean, cartId: String): Completable

    fun validateCart(isLoggedIn: Boolean, cartId: String): Completable

    /**
     * storeId comes before methodId here, but setDeliveryAddress takes methodId before storeId;
     * both are String, so a mix-up still compiles.
     */
    fun selectShippingMethod(isLoggedIn: Boolean, cartId: String, storeId: String, methodId: String): Completable

    fun setDeliveryAddress(
        isLoggedIn: Boolean,
        cartId: String,
        cartAddress: CartAddress,
        methodId: String,
        storeId: String
    ): Completable

    /**
     * Takes no isLoggedIn flag, unlike the neighbouring address and payment calls.
     */
    fun setCartEmail(cartId: String, email: String): Completable

    fun setInvoiceAddress(isLoggedIn: Boolean, cartId: String, address: CartAddress): Completable

    fun selectPaymentMethod(isLoggedIn: Boolean, cartId: String, paymentCode: String): Completable

    fun changeItemVariant(
        isLoggedIn: Boolean,
        cartId: String,
        cartItemId: String,
        productSku: ProductSku,
        newProductVariantSku: ProductVariantSku,
        quantityToAdd: Int
    ): Completable

    /**
     * Keyed by orderHash instead of cartId; it still takes isLoggedIn, while getOrderPaymentStatus
     * does not.
     */
    fun getOrderRedirectUrl(isLoggedIn: Boolean, orderHash: String): Single<String>

    fun getOrderPaymentStatus(orderHash: String): Single<OrderPaymentStatusResponse>
}
