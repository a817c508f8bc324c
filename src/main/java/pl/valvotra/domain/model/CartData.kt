/*
 * Holds a cart's prices, addresses, payment methods and sub-carts, and turns them into a checkout
 * model. toCheckoutCartModel groups the price fields into BuyPrices and filters the payment
 * methods. It drops a billing address that lacks required fields and collects image URLs and types
 * from the flattened items. It also converts each sub-cart using the given pickup stores, delivery
 * points and quantity limit. A companion helper picks a carrier label and lowercases it.
 */
package pl.valvotra.domain.model

import java.math.BigDecimal
import java.util.Locale
import pl.valvotra.domain.model.checkout.BuyPrices
import pl.valvotra.domain.model.checkout.CheckoutCartModel
import pl.valvotra.domain.model.checkout.PaymentMethod
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.checkout.PaymentOption
import pl.valvotra.domain.model.checkout.PickupStoreMarketplace

data class CartData(
    val cartId: String,
    val cartEmail: String?,
    val totalCartQuantity: Int,
    val basePrice: BigDecimal,
    val shippingPrice: BigDecimal,
    val finalPrice: BigDecimal,
    val billingAddress: CartAddress?,
    val coupon: Coupon?,
    val shippingAddress: CartAddress?,
    val currency: String,
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
    val orderClubPoints: Int?,
    val clubDiscount: BigDecimal?,
    val totalDiscount: BigDecimal?,
    val dutyPrice: BigDecimal?,
    val dutyCurrency: String?,
    val subCartData: List<SubCardData>,
) {

    /**
     * Recomputed on each access by joining the items of every sub-cart in sub-cart order. An empty
     * subCartData gives an empty list.
     */
    val cartItems get() = subCartData.flatMap { it.cartItems }

    fun toCheckoutCartModel(
        pickupStores: List<PickupStoreMarketplace>,
        deliveryPlaces: List<DeliveryPoint>,
        storePickupProductQuantityLimit: StorePickupProductQuantityLimit,
    ): CheckoutCartModel {
        val buyPrices = BuyPrices(
            basePrice,
            shippingPrice,
            finalPrice,
            coupon,
            totalDiscount,
            clubDiscount,
            currency,
        )
        // Keeps only active methods whose type is neither OTHER nor PAYPAL. PAYPO is also removed
        // whenever the billing address has a non-null company. For example, an active PAYPO method
        // with a company set on the billing address is dropped.
        val checkoutPaymentMethods = paymentMethods
            .filter { it.type != PaymentMethodType.OTHER && it.type != PaymentMethodType.PAYPAL }
            .filter {
                // PayPo is left out when the billing address has a company
                !(billingAddress?.company != null && it.type == PaymentMethodType.PAYPO)
            }
            .filter { it.isActive }
            .map(::PaymentOption)

        // Wrapped without the filters above, so the selected option may be one that is missing
        // from checkoutPaymentMethods.
        val checkoutSelectedPaymentMethod = selectedPaymentMethod?.let(::PaymentOption)
        // An address failing hasRequiredFields becomes null here. The flag passed below still
        // tests the original billingAddress, so it stays false in that case.
        val checkoutBillingAddress = billingAddress?.takeIf { it.hasRequiredFields() }
        // Both lists are mapped from the same cartItems, so index i in each refers to the same
        // item.
        val checkoutImageUrls: List<String?> = cartItems.map { it.cachedImageUrl }
        val checkoutProductType: List<String?> = cartItems.map { it.type }
        // SubCart logic
        val checkoutSubCartData = subCartData.map { subCart ->
            subCart.toCheckoutSubCartModel(
                pickupStores,
                deliveryPlaces,
                storePickupProductQuantityLimit
            )
        }
        return CheckoutCartModel(
            buyPrices,
            checkoutPaymentMethods,
            checkoutSelectedPaymentMethod,
            checkoutBillingAddress,
            shippingAddress,
            coupon,
            billingAddress == null,
            checkoutImageUrls,
            checkoutProductType,
            dutyPrice,
            dutyCurrency,
            totalCartQuantity,
            checkoutSubCartData,
        )
    }

    companion object {
        const val CUSTOM01: String = "custom01"
        /**
         * A code equal to "custom01" uses the carrier name, and any other code is used itself. For
         * example, ("custom01", "Courier X") gives "courier x", while ("DPD", "x") gives "dpd".
         * Lowercasing follows the device's default locale.
         */
        fun normalizeCarrierName(carrierCode: String, carrierName: String): String = let {
            val name = if (carrierCode == CUSTOM01) carrierName else carrierCode
            name.lowercase(Locale.getDefault())
        }
    }
}
