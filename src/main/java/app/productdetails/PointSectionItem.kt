/*
 * Serializable item holding a single point's description text.
 */
package app.productdetails

import java.io.Serializable

data class PointSectionItem(
    val description: String,
) : Serializable
