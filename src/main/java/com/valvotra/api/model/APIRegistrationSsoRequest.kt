package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Registration through a sign-in provider.
 */
data class APIRegistrationSsoRequest(
    @Json(name = "ssoToken") val ssoToken: APISsoToken,
    @Json(name = "ssoType") val ssoType: APISsoType,
    @Json(name = "email") val email: APIEmail,
    @Json(name = "agreements") val agreements: List<APIUserInputAgreement>,
    @Json(name = "cartId") val cartId: APICartId?
)
