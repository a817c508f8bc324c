/*
 * Holds an info banner's nullable texts, colour, external URL and link, plus a filter model that
 * must always be present.
 */
package pl.valvotra.domain.model.content.infobanner

import pl.valvotra.domain.model.filter.FilterModelApi

data class InfoBannerContent(
    val content: String?,
    val color: String?,
    val externalUrl: String?,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val link: String?,
    val filterModel: FilterModelApi
)
