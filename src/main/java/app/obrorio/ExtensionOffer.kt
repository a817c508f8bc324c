/*
 * Banner choice carrying the subscription offer shown by the extension banner.
 */
package app.obrorio

import club.SubscriptionOffer

data class ExtensionOffer(val jalreNoGoldSubscriptionOffer: SubscriptionOffer) : BannerType
