package com.valvotra.api.model

/**
 * Wraps the locale text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APILocale(
    val value: String
)
