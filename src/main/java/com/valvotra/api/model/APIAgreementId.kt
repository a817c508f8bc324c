package com.valvotra.api.model

/**
 * Wraps the agreement text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIAgreementId(
    val value: String
)
