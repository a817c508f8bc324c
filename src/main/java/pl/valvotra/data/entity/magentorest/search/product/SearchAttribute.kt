/*
 * Attribute metadata with all fields nullable; Moshi maps displayOrder from the JSON key
 * display_order, and other fields by their own names.
 */
package pl.valvotra.data.entity.magentorest.search.product

import com.squareup.moshi.Json
import pl.valvotra.data.entity.magentorest.search.description.DescriptionAttributeGroup

data class SearchAttribute(
    val type: String?,
    val code: String?,
    val label: String?,
    val visible: Boolean?,
    val group: DescriptionAttributeGroup?,
    @Json(name = "display_order") val displayOrder: Int?,
    val url: String?
)
