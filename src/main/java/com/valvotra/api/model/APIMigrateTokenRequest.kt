package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Exchanges an access token of the older sign-in for a token pair.
 */
data class APIMigrateTokenRequest(
    @Json(name = "token") val token: String
)
