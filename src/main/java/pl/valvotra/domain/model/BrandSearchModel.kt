/*
 * Carries a filter's id and code, its brands and an optional main category id.
 */
package pl.valvotra.domain.model

data class BrandSearchModel(
    val filterId: String,
    val filterCode: String,
    val brands: List<Brand>,
    val mainCategoryId: String?
)
