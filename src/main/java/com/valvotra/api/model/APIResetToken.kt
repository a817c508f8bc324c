package com.valvotra.api.model

/**
 * Wraps the password reset token text; it is written as the plain value (JSON adapter, Retrofit string converter).
 */
data class APIResetToken(
    val value: String
)
