package com.valvotra.api.model

import yd0.j_2

/**
 * Funds arrive as one non-null APIMoney under the JSON key "value".
 */
public data class APIJalreNoGoldAvailableFundsResponse(
    @param:j_2(name = "value") public val value: APIMoney
)
