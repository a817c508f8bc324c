package com.valvotra.api.model

import yd0.j_2

/**
 * The top section's label and items are both optional, while items is always present.
 */
data class APIBrandListResponse(
    @j_2(name = "topItemsLabel") val topItemsLabel: String?,
    @j_2(name = "topItems") val topItems: List<APIBrandListItem>?,
    @j_2(name = "itemsLabel") val itemsLabel: String?,
    @j_2(name = "items") val items: List<APIBrandListItem>
)
