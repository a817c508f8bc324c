package com.valvotra.api.model

import yd0.j_2

/**
 * Each brand entry carries its own product count and a deeplink to navigate to.
 */
data class APIBrandListItem(
    @j_2(name = "label") val label: String,
    @j_2(name = "productsQuantity") val productsQuantity: Int,
    @j_2(name = "deeplink") val deeplink: APIDeeplink
)
