package com.valvotra.api.model

/**
 * Wraps the store id text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIStoreId(
    val value: String
)
