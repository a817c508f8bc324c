package com.valvotra.api.model

import yd0.j_2

/**
 * The cashback amount can be null even when showBanner is true, so check both.
 */
public data class APIJalreNoGoldCashback(
    @param:j_2(name = "showBanner") public val showBanner: Boolean,
    @param:j_2(name = "cashback") public val cashback: APIMoney?
)
