/*
 * Serializable item holding one long description text.
 */
package app.productdetails

import java.io.Serializable

data class LongDescriptionSectionItem(
    val description: String,
) : Serializable
