package com.valvotra.api.model

/**
 * Wraps the fashion label text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIFashionLabel(
    val value: String
)
