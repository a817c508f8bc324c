/*
 * Builds a CrossBannerResponse with an empty model list and the given withError flag.
 */
package pl.valvotra.domain.model.content.fixedbanner

fun createCrossBannerResponse(
    withError: Boolean,
) = CrossBannerResponse(
    listOf(), withError,
)
