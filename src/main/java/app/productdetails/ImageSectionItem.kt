/*
 * Serializable pair of a PointLogo image and its description.
 */
package app.productdetails

import java.io.Serializable
import app.image.PointLogo

data class ImageSectionItem(
    val image: PointLogo,
    val description: String,
) : Serializable
