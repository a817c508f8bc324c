/*
 * Moshi-mapped model pairing a cart delivery price with its price label type.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APICartDeliveryCostInfo(
    @Json(name = "price") val price: APIMoney,
    @Json(name = "priceLabelType") val priceLabelType: APIPriceLabelType,
)
