package com.valvotra.api.model

/**
 * Wraps the e-mail address text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIEmail(
    val value: String
)
