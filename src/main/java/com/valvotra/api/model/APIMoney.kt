package com.valvotra.api.model

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * An amount of money in a currency.
 */
data class APIMoney(
    @Json(name = "value") val value: BigDecimal,
    @Json(name = "currency") val currency: APICurrency
)
