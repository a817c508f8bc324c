package com.valvotra.api.model

/**
 * Wraps the product SKU text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIProductSku(
    val value: String
)
