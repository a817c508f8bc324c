package com.valvotra.api.model

/**
 * Wraps the last name text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APILastName(
    val value: String
)
