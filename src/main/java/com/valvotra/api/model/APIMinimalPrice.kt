package com.valvotra.api.model

import yd0.j_2

/**
 * Each field maps to the JSON key named in its j_2 annotation; renaming the property keeps the
 * wire name.
 */
public data class APIMinimalPrice(
    @param:j_2(name = "merchantId") public val merchantId: APIMerchantId,
    @param:j_2(name = "price") public val price: APIMoney
)
