/*
 * Serializable pair of a label text and its description.
 */
package app.productdetails

import java.io.Serializable

data class LabelSectionItem(
    val label: String,
    val description: String,
) : Serializable
