package com.valvotra.api.model

import yd0.j_2

/**
 * The j_2 name and the value string match exactly per constant; keep both in sync when adding
 * cases, since value is the string exposed to code.
 */
public enum class APIJalreNoGoldSubscriptionOfferType(public val `value`: String) {
    @j_2(name = "SUBSCRIPTION_EXTENSION")
    SUBSCRIPTION_EXTENSION("SUBSCRIPTION_EXTENSION"),
    @j_2(name = "SUBSCRIPTION_RENEWAL")
    SUBSCRIPTION_RENEWAL("SUBSCRIPTION_RENEWAL"),
    @j_2(name = "OLD_SUBSCRIPTION_RENEWAL")
    OLD_SUBSCRIPTION_RENEWAL("OLD_SUBSCRIPTION_RENEWAL"),
    @j_2(name = "NO_SUBSCRIPTION_OFFER")
    NO_SUBSCRIPTION_OFFER("NO_SUBSCRIPTION_OFFER"),
    /**
     * UNKNOWN_TYPE is an ordinary constant matched only by the literal "UNKNOWN_TYPE".
     */
    @j_2(name = "UNKNOWN_TYPE")
    UNKNOWN_TYPE("UNKNOWN_TYPE")
}
