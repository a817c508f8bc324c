package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Answer of login and registration: the token pair and the user.
 */
data class APIUserCredential(
    @Json(name = "userTokens") val userTokens: APIUserTokens,
    @Json(name = "user") val user: APIUser
)
