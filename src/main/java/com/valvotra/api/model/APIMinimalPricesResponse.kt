package com.valvotra.api.model

import yd0.j_2

/**
 * Pairs a product id with its single lowest price entry, not a list.
 */
public data class APIMinimalPricesResponse(
    @param:j_2(name = "id") public val id: APIProductId,
    @param:j_2(name = "priceMin") public val priceMin: APIMinimalPrice
)
