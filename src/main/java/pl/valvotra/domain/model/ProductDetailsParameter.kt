/*
 * Describes one product detail parameter: its value, optional key and value list, group, group
 * label and unit.
 */
package pl.valvotra.domain.model

data class ProductDetailsParameter(
    val parameterId: String,
    val key: String?,
    val value: String,
    val group: ProductDetailsParameterGroup,
    val groupLabel: String?,
    val values: List<ProductDetailsValue>?,
    val unit: ProductDetailsParameterUnit
)
