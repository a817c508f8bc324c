/*
 * Brand list split into a nullable top group with its nullable label and a non-null main items
 * list with a nullable label.
 */
package com.valvotra.api.model

import com.squareup.moshi.Json

data class APIBrandListResponse(
    @Json(name = "topItemsLabel") val topItemsLabel: String?,
    @Json(name = "topItems") val topItems: List<APIBrandListItem>?,
    @Json(name = "itemsLabel") val itemsLabel: String?,
    @Json(name = "items") val items: List<APIBrandListItem>
)
