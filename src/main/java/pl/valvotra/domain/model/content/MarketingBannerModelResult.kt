/*
 * Banner result wrapping a marketing banner model, which may be null.
 */
package pl.valvotra.domain.model.content

import pl.valvotra.domain.model.content.marketing.MarketingBannerModel

data class MarketingBannerModelResult(
    val marketingBannerModel: MarketingBannerModel?
) : Banner()
