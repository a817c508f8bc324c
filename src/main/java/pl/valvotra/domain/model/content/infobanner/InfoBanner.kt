/*
 * Describes an info banner by code and name, with content that may be null.
 */
package pl.valvotra.domain.model.content.infobanner

data class InfoBanner(
    val code: String,
    val name: String,
    val content: InfoBannerContent?,
)
