package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Answer of the account check.
 */
data class APIAccountExists(
    @Json(name = "status") val status: APIAccountExistenceStatus
)
