/*
 * A table column with a header; rows hold untyped values, each needing Serializable.
 */
package product.sizing

import java.io.Serializable

data class DalvoDorColumn(
    val header: String,
    val rows: List<Any>,
) : Serializable
