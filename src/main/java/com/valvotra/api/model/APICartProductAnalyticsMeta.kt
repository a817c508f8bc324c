/*
 * Moshi-mapped model holding a cart product's category and manufacturer data for analytics.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Nothing here ties the lengths or order of categoryIds and categoryNames together.
 */
data class APICartProductAnalyticsMeta(
    @Json(name = "categoryIds") val categoryIds: List<APICategoryId>,
    @Json(name = "categoryNames") val categoryNames: List<APICategoryName>,
    @Json(name = "manufacturerCode") val manufacturerCode: String,
)
