package com.valvotra.api.model

/**
 * Wraps the phone number text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIPhoneNumber(
    val value: String
)
