package com.valvotra.api.model

/**
 * Wraps the colour (hex) text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIColorHex(
    val value: String
)
