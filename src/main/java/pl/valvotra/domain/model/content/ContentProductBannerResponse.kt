/*
 * Response wrapper holding an optional content product banner.
 */
package pl.valvotra.domain.model.content

data class ContentProductBannerResponse(
    val contentProductBanner: ContentProductBanner?,
)
