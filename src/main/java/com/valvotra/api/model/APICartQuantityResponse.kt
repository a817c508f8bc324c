package com.valvotra.api.model

import json.JsonName

/**
 * Wraps only the cart quantity, with the same JSON key and type as the cartQuantity field in
 * APICartResponse.
 */
data class APICartQuantityResponse(
    @JsonName("cartQuantity") val cartQuantity: APICartQuantity,
)
