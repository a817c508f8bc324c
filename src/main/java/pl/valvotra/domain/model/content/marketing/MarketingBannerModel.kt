/*
 * Carries a marketing banner's text, colors, coupon code, button text and regulation content, plus
 * an optional filter.
 */
package pl.valvotra.domain.model.content.marketing

import pl.valvotra.domain.model.filter.FilterModelApi

data class MarketingBannerModel(
    val couponCode: String?,
    val text: String?,
    val regulationLinkText: String,
    val regulationContent: String,
    val encouragePopupBannerColor: String?,
    val textColor: String?,
    val marketingListingBannerColor: String?,
    val updatedAt: Long,
    val buttonText: String?,
    val filterModel: FilterModelApi?
)
