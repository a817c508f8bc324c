package com.valvotra.api.model

/**
 * Wraps the share link text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIShareLink(
    val value: String
)
