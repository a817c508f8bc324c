/*
 * Builds a response with no banner model that carries only the given error flag.
 */
package pl.valvotra.domain.model.content.alarmbanner

fun createWithError(withError: Boolean): BannerWithAlarmResponse = BannerWithAlarmResponse(
    bannerWithAlarmModel = null,
    withError = withError,
    position = -1,
    zoneCode = ""
)
