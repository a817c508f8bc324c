/*
 * A continuation that carries the subscription offer, which toScreen passes to
 * GoldMembershipOfferScreen.
 */
package app.navigation3

import club.SubscriptionPurchaseOffer

data class GoldOffer(
   val subscriptionOffer: SubscriptionPurchaseOffer,
): UpdateUserAddressContinuation
