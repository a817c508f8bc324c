/*
 * Builds a DiscountBannerResponse whose model is null and whose withError is the given value.
 */
package pl.valvotra.domain.model.content.discountbanner

fun createDiscountBannerResponse(withError: Boolean) =
    DiscountBannerResponse(null, withError)
