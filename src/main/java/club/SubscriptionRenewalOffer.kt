/*
 * Offer with price, expiry date, total and current cashback, and current cashback expiry; every
 * field is required.
 */
package club

import money.AppFormatConfig

data class SubscriptionRenewalOffer(
    override val subscriptionPrice: AppFormatConfig,
    val subscriptionExpirationDate: String,
    val totalCollectedUserCashback: AppFormatConfig,
    val currentUserCashback: AppFormatConfig,
    val currentUserCashbackExpirationDate: String
) : SubscriptionOffer
