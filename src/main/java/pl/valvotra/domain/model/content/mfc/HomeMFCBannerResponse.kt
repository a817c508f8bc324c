/*
 * Wraps an optional HomeMFCBannerModel with an error flag; errorResponse builds one with a null
 * model and the flag passed through unchanged.
 */
package pl.valvotra.domain.model.content.mfc

data class HomeMFCBannerResponse(
    val homeMFCBannerModel: HomeMFCBannerModel?,
    val withError: Boolean
)

fun errorResponse(withError: Boolean): HomeMFCBannerResponse =
    HomeMFCBannerResponse(null, withError = withError)
