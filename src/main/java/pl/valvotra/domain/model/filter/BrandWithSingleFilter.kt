/*
 * Groups a brand id and name with a category id and an optional SingleFilter.
 */
package pl.valvotra.domain.model.filter

data class BrandWithSingleFilter(
    val brandId: String,
    val brandName: String,
    val singleFilter: SingleFilter?,
    val categoryId: String
)
