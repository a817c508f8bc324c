/*
 * Wraps a string map; the converter reads its "label" entry or its locale entry.
 */
package pl.valvotra.data.entity.magentorest.search.description

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionSingleMapResponse(
    val value: Map<String, String>,
)
