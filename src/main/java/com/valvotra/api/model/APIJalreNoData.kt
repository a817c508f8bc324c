package com.valvotra.api.model

import yd0.j_2

/**
 * Only type is required; id, email and hasPhoneNumber may be absent, so callers must handle null.
 */
public data class APIJalreNoData(
    @param:j_2(name = "id") public val id: String?,
    @param:j_2(name = "email") public val email: APIEmail?,
    @param:j_2(name = "type") public val type: APIJalreNoType,
    @param:j_2(name = "hasPhoneNumber") public val hasPhoneNumber: Boolean?
)
