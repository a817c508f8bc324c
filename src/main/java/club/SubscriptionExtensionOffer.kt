/*
 * Offer with price, total cashback and an early-bird bonus, whose expiry is a string.
 */
package club

import money.AppFormatConfig

data class SubscriptionExtensionOffer(
    override val subscriptionPrice: AppFormatConfig,
    val totalCollectedUserCashback: AppFormatConfig,
    val earlyBirdBonusCashback: AppFormatConfig,
    val earlyBirdBonusCashbackExpirationDate: String
) : SubscriptionOffer
