/*
 * Wraps an optional BrandsModel with an error flag; errorResponse leaves the model null and keeps
 * the given flag.
 */
package pl.valvotra.domain.model.content.popularbrands

data class BrandsResponse(
    val brandsModel: BrandsModel?,
    val withError: Boolean
)

fun errorResponse(withError: Boolean): BrandsResponse =
    BrandsResponse(null, withError = withError)
