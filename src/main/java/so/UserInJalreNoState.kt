/*
 * JalreNoState variant recording whether the market supports JalreNo gold, with an optional
 * subscription offer; toString names it UserInJalreNo.
 */
package so

import club.SubscriptionOffer

data class UserInJalreNoState(
    val isJalreNoGoldSupportedByMarket: Boolean,
    val subscriptionOffer: SubscriptionOffer?
) : JalreNoState {
    override fun toString(): String =
        "UserInJalreNo(isJalreNoGoldSupportedByMarket=$isJalreNoGoldSupportedByMarket, subscriptionOffer=$subscriptionOffer)"
}
