package com.valvotra.api.model

/**
 * Wraps the product name text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIProductName(
    val value: String
)
