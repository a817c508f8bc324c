package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Sets a new password with the reset token.
 */
data class APIResetPassword(
    @Json(name = "customerId") val customerId: APICustomerId,
    @Json(name = "resetToken") val resetToken: APIResetToken,
    @Json(name = "password") val password: APIPassword
)
