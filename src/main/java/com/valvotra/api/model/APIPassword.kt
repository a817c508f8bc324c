package com.valvotra.api.model

/**
 * Wraps the password text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIPassword(
    val value: String
)
