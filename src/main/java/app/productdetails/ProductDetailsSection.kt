/*
 * A titled, serializable section with an optional special type and items of any Serializable type.
 */
package app.productdetails

import java.io.Serializable

data class ProductDetailsSection(
    val sectionTitle: String,
    val specialSectionType: SpecialSectionType?,
    val sectionItems: ArrayList<Serializable>,
) : Serializable
