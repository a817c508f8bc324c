package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Asks a password reset link for the e-mail.
 */
data class APIRequestPasswordReset(
    @Json(name = "email") val email: APIEmail
)
