/*
 * Wraps a single description entry; its code and label are used directly.
 */
package pl.valvotra.data.entity.magentorest.search.description

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionObjectResponse(
    val value: DescriptionValueMapResponse,
)
