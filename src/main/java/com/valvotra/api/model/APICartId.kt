package com.valvotra.api.model

/**
 * Wraps the cart text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APICartId(
    val value: String
)
