package com.valvotra.api.model

/**
 * The club tier the BFF gives for a customer; UNKNOWN_TYPE is the Moshi adapter's fallback for any other value.
 */
public enum class APIJalreNoType {
    NOT_REGISTERED,
    STANDARD,
    GOLD,
    UNAVAILABLE,
    UNKNOWN_TYPE
}
