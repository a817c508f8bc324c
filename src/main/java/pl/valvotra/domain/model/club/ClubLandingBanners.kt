/*
 * Two landing banner URLs, either of which may be null.
 */
package pl.valvotra.domain.model.club

data class ClubLandingBanners(
    val firstBannerUrl: String?,
    val secondBannerUrl: String?,
)
