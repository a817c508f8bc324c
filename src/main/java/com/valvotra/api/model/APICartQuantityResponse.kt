/*
 * Moshi-mapped wrapper whose only field is the cart quantity from a response.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APICartQuantityResponse(
    @Json(name = "cartQuantity") val cartQuantity: APICartQuantity,
)
