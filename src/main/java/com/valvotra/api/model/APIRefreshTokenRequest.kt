package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Asks a new token pair for the refresh token.
 */
data class APIRefreshTokenRequest(
    @Json(name = "refreshToken") val refreshToken: String
)
