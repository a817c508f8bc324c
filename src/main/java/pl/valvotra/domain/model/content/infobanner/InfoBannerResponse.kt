/*
 * Wraps at most one InfoBanner, since the field is nullable.
 */
package pl.valvotra.domain.model.content.infobanner

data class InfoBannerResponse(
    val infoBanner: InfoBanner?,
)
