/*
 * Serializable measuring guide made of a title, an image and ordered steps.
 */
package product.sizing

import java.io.Serializable
import media.PointLogo

data class ProductMeasureInstruction(
    val title: String,
    val image: PointLogo,
    val steps: List<ProductMeasureInstructionStep>,
) : Serializable
