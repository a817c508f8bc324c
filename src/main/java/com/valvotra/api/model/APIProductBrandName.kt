package com.valvotra.api.model

/**
 * Wraps the product's brand name text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIProductBrandName(
    val value: String
)
