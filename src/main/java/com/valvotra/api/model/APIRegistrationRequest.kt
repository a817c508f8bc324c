package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Registration with e-mail and password and the agreements given.
 */
data class APIRegistrationRequest(
    @Json(name = "firstName") val firstName: APIFirstName?,
    @Json(name = "lastName") val lastName: APILastName?,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: APIPassword,
    @Json(name = "agreements") val agreements: List<APIUserInputAgreement>,
    @Json(name = "cartId") val cartId: APICartId?
)
