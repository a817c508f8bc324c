package com.valvotra.api.model

/**
 * Wraps the user address id text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIUserAddressId(
    val value: String
)
