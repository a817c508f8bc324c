/*
 * Wraps a top marketing banner that may be null as a single response value.
 */
package pl.valvotra.domain.model.content.marketing.top

data class TopMarketingBannerResponse(val topMarketingBannerModel: TopMarketingBannerModel?)
