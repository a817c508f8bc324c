package com.valvotra.api.model

/**
 * Wraps the product size text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIProductSize(
    val value: String
)
