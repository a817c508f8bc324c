/*
 * Pairs an APIProductId with one APIMinimalPrice, which holds a merchant id and a money amount.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

public data class APIMinimalPricesResponse(
    @param:Json(name = "id") public val id: APIProductId,
    @param:Json(name = "priceMin") public val priceMin: APIMinimalPrice
)
