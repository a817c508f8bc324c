package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * The signed-in user.
 */
data class APIUser(
    @Json(name = "id") val id: APIUserId,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "email") val email: APIEmail,
    @Json(name = "firstName") val firstName: APIFirstName?,
    @Json(name = "lastName") val lastName: APILastName?
)
