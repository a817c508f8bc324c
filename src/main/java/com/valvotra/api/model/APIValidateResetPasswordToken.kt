package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Checks a password reset token.
 */
data class APIValidateResetPasswordToken(
    @Json(name = "customerId") val customerId: APICustomerId,
    @Json(name = "resetToken") val resetToken: APIResetToken
)
