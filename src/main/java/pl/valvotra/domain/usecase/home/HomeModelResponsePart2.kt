/*
 * Holds nine home-screen content responses as one immutable value: three alarm banners, three
 * brand lists, one MFC banner, benefits and a cross banner. Being a data class, two instances are
 * equal when every property is equal, and copy can replace single fields.
 */
package pl.valvotra.domain.usecase.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.domain.model.content.benefits.BenefitsResponse
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerResponse
import pl.valvotra.domain.model.content.mfc.HomeMFCBannerResponse
import pl.valvotra.domain.model.content.popularbrands.BrandsResponse

internal data class HomeModelResponsePart2(
    val bannerWithAlarmResponse6: BannerWithAlarmResponse,
    val brandsResponse: BrandsResponse,
    val newBrandsResponse: BrandsResponse,
    val valvotraBrandsResponse: BrandsResponse,
    val bannerWithAlarmResponse7: BannerWithAlarmResponse,
    val bannerWithAlarmResponse8: BannerWithAlarmResponse,
    val mfcBannerResponse: HomeMFCBannerResponse,
    val benefitsResponse: BenefitsResponse,
    val crossBannerResponse: CrossBannerResponse,
)
