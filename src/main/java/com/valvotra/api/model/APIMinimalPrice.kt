package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Each field maps to the JSON key named in its Json annotation; renaming the property keeps the
 * wire name.
 */
public data class APIMinimalPrice(
    @param:Json(name = "merchantId") public val merchantId: APIMerchantId,
    @param:Json(name = "price") public val price: APIMoney
)
