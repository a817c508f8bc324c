package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * The sign-in provider of a social login or registration.
 */
enum class APISsoType(val value: String) {
    @Json(name = "FACEBOOK")
    FACEBOOK("FACEBOOK"),
    @Json(name = "GOOGLE")
    GOOGLE("GOOGLE"),
    @Json(name = "APPLE")
    APPLE("APPLE")
}
