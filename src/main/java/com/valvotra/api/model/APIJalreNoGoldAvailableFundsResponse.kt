/*
 * Wraps one APIMoney value that Moshi reads from the JSON key value.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

public data class APIJalreNoGoldAvailableFundsResponse(
    @param:Json(name = "value") public val value: APIMoney
)
