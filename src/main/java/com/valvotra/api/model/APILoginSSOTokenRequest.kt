package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Login with a sign-in provider's token.
 */
data class APILoginSSOTokenRequest(
    @Json(name = "email") val email: APIEmail,
    @Json(name = "ssoToken") val ssoToken: APISsoToken,
    @Json(name = "ssoType") val ssoType: APISsoType,
    @Json(name = "cartId") val cartId: APICartId?
)
