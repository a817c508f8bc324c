package com.valvotra.api.model

/**
 * Wraps the product id text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIProductId(
    val value: String
)
