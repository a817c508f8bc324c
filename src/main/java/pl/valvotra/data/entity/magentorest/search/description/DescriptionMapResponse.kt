/*
 * Wraps a map of description entries, each with a code and label.
 */
package pl.valvotra.data.entity.magentorest.search.description

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionMapResponse(
    val value: Map<String, DescriptionValueMapResponse>,
)
