/*
 * Offer with a price and the user's total collected cashback.
 */
package club

import money.AppFormatConfig

data class OldSubscriptionRenewalOffer(
    override val subscriptionPrice: AppFormatConfig,
    val totalCollectedUserCashback: AppFormatConfig,
) : SubscriptionOffer
