/*
 * Groups a title with its list of Brand entries, which may be empty.
 */
package pl.valvotra.domain.model.content.popularbrands

data class BrandsModel(
    val title: String,
    val brands: List<Brand>
)
