/*
 * Wraps an optional banner model; the empty() helper builds one holding null.
 */
package pl.valvotra.domain.model.content.productCard

data class ProductCardBannerResponse(
    val productCardBannerModel: ProductCardBannerModel?
)
