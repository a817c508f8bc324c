/*
 * Serializable pair of an optional measuring guide and its table columns.
 */
package product.sizing

import java.io.Serializable

data class DalvoDor(
    val measureInstruction: ProductMeasureInstruction?,
    val tableColumns: List<DalvoDorColumn>,
) : Serializable
