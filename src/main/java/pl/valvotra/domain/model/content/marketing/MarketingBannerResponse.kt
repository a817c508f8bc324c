/*
 * Wraps a marketing banner that may be null, so a response can hold none.
 */
package pl.valvotra.domain.model.content.marketing

data class MarketingBannerResponse(val marketingBannerModel: MarketingBannerModel?)
