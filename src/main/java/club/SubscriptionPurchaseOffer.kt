/*
 * Offer with a price and an optional image URL. Hash and text put the price first, and equals
 * remains the generated comparison of both fields.
 */
package club

import money.AppFormatConfig

data class SubscriptionPurchaseOffer(
    val imageUrl: String?,
    override val subscriptionPrice: AppFormatConfig
) : SubscriptionOffer {
    // Hash and text list subscriptionPrice before imageUrl.
    override fun hashCode(): Int = subscriptionPrice.hashCode() * 31 + (imageUrl?.hashCode() ?: 0)

    override fun toString(): String =
        "SubscriptionPurchaseOffer(subscriptionPrice=$subscriptionPrice, imageUrl=$imageUrl)"
}
