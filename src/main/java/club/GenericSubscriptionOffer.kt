/*
 * Subscription offer holding nothing beyond the required price.
 */
package club

import money.AppFormatConfig

data class GenericSubscriptionOffer(
    override val subscriptionPrice: AppFormatConfig,
) : SubscriptionOffer
