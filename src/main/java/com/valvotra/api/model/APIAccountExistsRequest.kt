package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Asks whether an account exists for the e-mail.
 */
data class APIAccountExistsRequest(
    @Json(name = "email") val email: APIEmail
)
