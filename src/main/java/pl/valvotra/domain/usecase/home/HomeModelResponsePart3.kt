/*
 * Immutable data class pairing two alarm-banner responses, compared and copied by value.
 */
package pl.valvotra.domain.usecase.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

internal data class HomeModelResponsePart3(
    val bannerWithAlarmResponse9: BannerWithAlarmResponse,
    val bannerWithAlarmResponse10: BannerWithAlarmResponse,
)
