/*
 * Moshi model for a subscription offer in which only type and subscriptionPrice are non-null.
 * Every cashback amount and every expiration date may be null. Dates are kept as raw strings, and
 * no date parsing happens here. earlyBirdBonusCashback and currentUserCashback each have their own
 * expiration date field, but totalCollectedUserCashback has none.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

public data class APIJalreNoGoldSubscriptionOfferResponse(
    @param:Json(name = "type") public val type: APIJalreNoGoldSubscriptionOfferType,
    @param:Json(name = "subscriptionPrice") public val subscriptionPrice: APIMoney,
    @param:Json(name = "subscriptionExpirationDate") public val subscriptionExpirationDate: String?,
    @param:Json(name = "totalCollectedUserCashback") public val totalCollectedUserCashback: APIMoney?,
    @param:Json(name = "earlyBirdBonusCashback") public val earlyBirdBonusCashback: APIMoney?,
    @param:Json(name = "earlyBirdBonusCashbackExpirationDate") public val earlyBirdBonusCashbackExpirationDate: String?,
    @param:Json(name = "currentUserCashback") public val currentUserCashback: APIMoney?,
    @param:Json(name = "currentUserCashbackExpirationDate") public val currentUserCashbackExpirationDate: String?
)
