/*
 * Pairs a non-null showBanner flag with a cashback amount that may be null.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

public data class APIJalreNoGoldCashback(
    @param:Json(name = "showBanner") public val showBanner: Boolean,
    @param:Json(name = "cashback") public val cashback: APIMoney?
)
