package com.valvotra.api.model

/**
 * Wraps the address (URL) text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIUrl(
    val value: String
)
