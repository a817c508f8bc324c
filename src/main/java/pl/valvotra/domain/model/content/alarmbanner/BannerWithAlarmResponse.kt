/*
 * Pairs an optional banner model with an error flag, position and zone code.
 */
package pl.valvotra.domain.model.content.alarmbanner

data class BannerWithAlarmResponse(
    val bannerWithAlarmModel: BannerWithAlarmModel?,
    val withError: Boolean,
    val position: Int,
    val zoneCode: String
)
