package com.valvotra.api.model

/**
 * Wraps the sign-in provider's token text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APISsoToken(
    val value: String
)
