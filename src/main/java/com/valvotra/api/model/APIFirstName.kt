package com.valvotra.api.model

/**
 * Wraps the first name text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIFirstName(
    val value: String
)
