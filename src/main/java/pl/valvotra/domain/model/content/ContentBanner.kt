/*
 * Content banner with optional text and image and required common content data.
 */
package pl.valvotra.domain.model.content

data class ContentBanner(
    val contentBannerText: ContentBannerText?,
    val contentImage: ContentImage?,
    val contentCommon: ContentCommon
) {
    companion object
}
