/*
 * Gathers a checkout cart's prices, payment options, addresses and sub-carts, and adds helpers
 * that read across the sub-carts.
 */
package pl.valvotra.domain.model.checkout

import java.math.BigDecimal
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.Coupon

data class CheckoutCartModel(
    val buyPrices: BuyPrices,
    val paymentOptions: List<PaymentOption>,
    val currentPayment: PaymentOption?,
    val currentBillingAddress: CartAddress?,
    val currentShippingAddress: CartAddress?,
    val coupon: Coupon?,
    val canEditUserData: Boolean,
    val cachedItemImages: List<String?>,
    val cartItemsTypes: List<String?>,
    val dutyPrice: BigDecimal?,
    val dutyCurrency: String?,
    val totalCartQuantity: Int,
    val subCartModel: List<CheckoutSubCartModel>
) {
    /**
     * Appends each sub-cart's items in sub-cart order to a new list, so empty sub-carts give an
     * empty list and edits to the result leave the sub-carts' own lists untouched.
     */
    fun getCartItems(): MutableList<CartItem> {
        val cartMediaItems = mutableListOf<CartItem>()

        subCartModel.forEach { subCart ->
            cartMediaItems.addAll(subCart.cartItems)
        }
        return cartMediaItems
    }

    /**
     * Returns the stored total, not a count from getCartItems().
     */
    fun getCartQuantity(): Int {
        return totalCartQuantity
    }

    /**
     * Returns true at the first sub-cart with a non-null currentShippingMethodWithDetails; with
     * none, or no sub-carts, it returns false.
     */
    fun hasSubCartCoupon(): Boolean {
        subCartModel.forEach {
            if (it.currentShippingMethodWithDetails != null) {
                return true
            }
        }
        return false
    }
}
