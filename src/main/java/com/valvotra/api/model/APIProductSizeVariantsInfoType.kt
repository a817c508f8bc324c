package com.valvotra.api.model

import com.squareup.moshi.Json

/**
 * Whether a product's sizes run large or small.
 */
enum class APIProductSizeVariantsInfoType(val value: String) {
    @Json(name = "OVERSIZED")
    OVERSIZED("OVERSIZED"),
    @Json(name = "UNDERSIZED")
    UNDERSIZED("UNDERSIZED"),
    @Json(name = "UNKNOWN_TYPE")
    UNKNOWN_TYPE("UNKNOWN_TYPE")
}
