/*
 * Holds one product specification attribute, with original_name mapped by Moshi, and its values.
 */
package pl.valvotra.data.entity.responses.product

import com.squareup.moshi.Json

data class SpecificationAttributesResponse(
    val name: String,
    @field:Json(name = "original_name") val originalName: String,
    val values: List<String>
)
