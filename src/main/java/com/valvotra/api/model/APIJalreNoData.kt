/*
 * Moshi-mapped record whose id, email and hasPhoneNumber may be null, while type is declared
 * non-null.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

public data class APIJalreNoData(
    @param:Json(name = "id") public val id: String?,
    @param:Json(name = "email") public val email: APIEmail?,
    @param:Json(name = "type") public val type: APIJalreNoType,
    @param:Json(name = "hasPhoneNumber") public val hasPhoneNumber: Boolean?
)
