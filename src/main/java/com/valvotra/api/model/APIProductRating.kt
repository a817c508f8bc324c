package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * A product's mean rating and the number of its reviews.
 */
data class APIProductRating(
    @Json(name = "rating") val rating: Double,
    @Json(name = "reviewsCount") val reviewsCount: Int
)
