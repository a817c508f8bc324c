/*
 * Pairs a category with a brand search model as one immutable value.
 */
package pl.valvotra.domain.model

data class PreSearchAggregate(
    val category: Category,
    val brandModel: BrandSearchModel
)
