/*
 * Describes a top banner: required text and zone code, plus optional colors, filter and link.
 */
package pl.valvotra.domain.model.content.marketing.top

import pl.valvotra.domain.model.filter.FilterModelApi

data class TopMarketingBannerModel(
    val text: String,
    val textColor: String?,
    val filterModel: FilterModelApi?,
    val backgroundColor: String?,
    val link: String?,
    val zoneCode: String,
)
