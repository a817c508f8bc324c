package com.valvotra.api.model

import yd0.j_2

/**
 * Expiration dates stay raw strings; the code does no date parsing or validation here. Only type
 * and subscriptionPrice are non-null; every cashback amount and its date may be missing
 * independently.
 */
public data class APIJalreNoGoldSubscriptionOfferResponse(
    @param:j_2(name = "type") public val type: APIJalreNoGoldSubscriptionOfferType,
    @param:j_2(name = "subscriptionPrice") public val subscriptionPrice: APIMoney,
    @param:j_2(name = "subscriptionExpirationDate") public val subscriptionExpirationDate: String?,
    @param:j_2(name = "totalCollectedUserCashback") public val totalCollectedUserCashback: APIMoney?,
    @param:j_2(name = "earlyBirdBonusCashback") public val earlyBirdBonusCashback: APIMoney?,
    @param:j_2(name = "earlyBirdBonusCashbackExpirationDate") public val earlyBirdBonusCashbackExpirationDate: String?,
    @param:j_2(name = "currentUserCashback") public val currentUserCashback: APIMoney?,
    @param:j_2(name = "currentUserCashbackExpirationDate") public val currentUserCashbackExpirationDate: String?
)
