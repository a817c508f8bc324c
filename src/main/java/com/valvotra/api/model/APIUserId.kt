package com.valvotra.api.model

/**
 * Wraps the user id text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIUserId(
    val value: String
)
