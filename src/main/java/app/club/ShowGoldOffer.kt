/*
 * Carries a subscription offer as one GetPlacesByPostcodeContinuation case.
 */
package app.club

import club.SubscriptionOffer

data class ShowGoldOffer(
    val subscriptionOffer: SubscriptionOffer
) : GetPlacesByPostcodeContinuation
