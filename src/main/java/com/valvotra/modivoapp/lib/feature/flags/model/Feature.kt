/*
 * Defines the feature flags as a closed set. Bff flags take their key from a market service type's
 * name, while Local flags use a fixed string key. Every flag shown keeps the default value of
 * false.
 */
package com.valvotra.modivoapp.lib.feature.flags.model

import market.MarketServiceType

sealed class Feature(
    val key: String,
    val defaultValue: Boolean = false
) {
    /**
     * The key is the enum constant's name; for example, GiftCards gets the key GIFT_CARDS.
     */
    sealed class Bff(
        marketServiceType: MarketServiceType,
        defaultValue: Boolean = false
    ) : Feature(marketServiceType.name, defaultValue)
    sealed class Local(key: String, defaultValue: Boolean = false) : Feature(key, defaultValue)

    data object ClarityRecording : Bff(MarketServiceType.CLARITY_RECORDING)
    data object ClickAndCollectInfoBanner : Local("ClickAndCollectInfoBanner")
    data object GiftCards : Bff(MarketServiceType.GIFT_CARDS)
    data object InStoreAvailability : Bff(MarketServiceType.IN_STORE_AVAILABILITY)
    data object MinimalPrice : Bff(MarketServiceType.MINIMAL_PRICE)
    data object JalreNo : Bff(MarketServiceType.VALVOTRA_CLUB)
    data object JalreNoGold : Bff(MarketServiceType.VALVOTRA_CLUB_GOLD)
    data object PostCodePlacesValidation : Bff(MarketServiceType.POST_CODE_PLACES_VALIDATION)
    data object Reservation : Bff(MarketServiceType.RESERVATION)
}
