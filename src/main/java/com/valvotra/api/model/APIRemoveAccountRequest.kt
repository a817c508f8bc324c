/*
 * Request body carrying an optional reason, which Moshi maps to the JSON key "reason".
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APIRemoveAccountRequest(
    @Json(name = "reason")
    val reason: String?
)
