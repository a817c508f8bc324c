package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * The Json name and the value string match exactly per constant; keep both in sync when adding
 * cases, since value is the string exposed to code.
 */
public enum class APIJalreNoGoldSubscriptionOfferType(public val `value`: String) {
    @Json(name = "SUBSCRIPTION_EXTENSION")
    SUBSCRIPTION_EXTENSION("SUBSCRIPTION_EXTENSION"),
    @Json(name = "SUBSCRIPTION_RENEWAL")
    SUBSCRIPTION_RENEWAL("SUBSCRIPTION_RENEWAL"),
    @Json(name = "OLD_SUBSCRIPTION_RENEWAL")
    OLD_SUBSCRIPTION_RENEWAL("OLD_SUBSCRIPTION_RENEWAL"),
    @Json(name = "NO_SUBSCRIPTION_OFFER")
    NO_SUBSCRIPTION_OFFER("NO_SUBSCRIPTION_OFFER"),
    /**
     * UNKNOWN_TYPE is an ordinary constant matched only by the literal "UNKNOWN_TYPE".
     */
    @Json(name = "UNKNOWN_TYPE")
    UNKNOWN_TYPE("UNKNOWN_TYPE")
}
