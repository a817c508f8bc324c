/*
 * Pairs a nullable discount banner model with a withError flag.
 */
package pl.valvotra.domain.model.content.discountbanner

data class DiscountBannerResponse(
    val discountBannerModel: DiscountBannerModel?,
    val withError: Boolean
)
