package com.valvotra.api.model

/**
 * Wraps the deep link text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIDeeplink(
    val value: String
)
