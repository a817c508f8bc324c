package com.valvotra.api.model

import yd0.j_2

/**
 * UNKNOWN_TYPE sits beside the real sort order, serialized under its own name like
 * INPUT_PRODUCT_IDS.
 */
enum class APICarouselSortOrderType(val value: String) {
    @j_2(name = "INPUT_PRODUCT_IDS")
    INPUT_PRODUCT_IDS("INPUT_PRODUCT_IDS"),

    @j_2(name = "UNKNOWN_TYPE")
    UNKNOWN_TYPE("UNKNOWN_TYPE")
}
