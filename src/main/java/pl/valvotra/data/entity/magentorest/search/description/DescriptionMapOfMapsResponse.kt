/*
 * Wraps nested maps; the converter reads only the outer entry keyed by locale.
 */
package pl.valvotra.data.entity.magentorest.search.description

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionMapOfMapsResponse(
    val value: Map<String, Map<String, DescriptionValueMapResponse>>,
)
