package com.valvotra.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * The token pair of a signed-in user, with the times they expire.
 */
data class APIUserTokens(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "accessTokenExpirationTime") val accessTokenExpirationTime: Date,
    @Json(name = "refreshTokenExpirationTime") val refreshTokenExpirationTime: Date
)
