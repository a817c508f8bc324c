package com.valvotra.api.model

/**
 * Wraps the merchant id text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIMerchantId(
    val value: String
)
