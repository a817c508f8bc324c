/*
 * One measuring step with a title, a description and a step code, all non-null.
 */
package product.sizing

import java.io.Serializable

data class ProductMeasureInstructionStep(
    val title: String,
    val description: String,
    val stepCode: String
) : Serializable
