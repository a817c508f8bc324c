package com.valvotra.api.model

/**
 * Wraps the product's model name text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIProductModelName(
    val value: String
)
