/*
 * Enum for carousel sort order parsed from JSON, where each @Json name equals its value string.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

enum class APICarouselSortOrderType(val value: String) {
    @Json(name = "INPUT_PRODUCT_IDS")
    INPUT_PRODUCT_IDS("INPUT_PRODUCT_IDS"),

    @Json(name = "UNKNOWN_TYPE")
    UNKNOWN_TYPE("UNKNOWN_TYPE")
}
