package com.valvotra.api.model

/**
 * Wraps the currency code text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APICurrency(
    val value: String
)
