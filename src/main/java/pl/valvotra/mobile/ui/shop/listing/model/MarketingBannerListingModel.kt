/*
 * Pairs an optional marketing banner with a flag that says whether it is an encourage banner.
 */
package pl.valvotra.mobile.ui.shop.listing.model

import pl.valvotra.domain.model.content.marketing.MarketingBannerModel

data class MarketingBannerListingModel(
    val marketingBannerModel: MarketingBannerModel?,
    val isEncourageBanner: Boolean
)
