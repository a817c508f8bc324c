/*
 * Checkout snapshot read by CheckoutFirebaseAnalyticsManager; its nullable strings are put into
 * the Bundle as null.
 */
package pl.valvotra.mobile.transaction

data class CheckoutLoadedEventModel(
    val deliveryMethodCode: String?,
    val paymentMethod: String?,
    val discountCode: String?,
    val cartSum: Double,
    val cartItemsNum: Int,
    val cartSellersNum: Int,
    val userDataPrefilled: Boolean
)
