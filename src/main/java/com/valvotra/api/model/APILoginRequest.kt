package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Login with e-mail and password; the guest cart, if any, is joined to the account.
 */
data class APILoginRequest(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: APIPassword,
    @Json(name = "cartId") val cartId: APICartId?
)
