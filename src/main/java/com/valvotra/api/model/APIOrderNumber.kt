package com.valvotra.api.model

/**
 * Wraps the order number text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIOrderNumber(
    val value: String
)
