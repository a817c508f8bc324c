/*
 * Carries a list of cross banner models and a withError flag.
 */
package pl.valvotra.domain.model.content.fixedbanner

data class CrossBannerResponse(
    val crossBannerModels: List<CrossBannerModel>,
    val withError: Boolean,
)
