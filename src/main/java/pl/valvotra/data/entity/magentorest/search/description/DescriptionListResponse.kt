/*
 * Wraps an attribute value whose value field is a list of untyped items.
 */
package pl.valvotra.data.entity.magentorest.search.description

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionListResponse(
    val value: List<Any>
)
