/*
 * Lists the groups a product detail parameter can belong to, including UNDEFINED.
 */
package pl.valvotra.domain.model

enum class ProductDetailsParameterGroup {
    DESCRIPTION,
    MATERIAL,
    DETAILS,
    SIZE,
    UNDEFINED
}
