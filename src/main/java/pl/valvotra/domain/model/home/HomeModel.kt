/*
 * Holds the home content as one immutable value made of eighteen section responses: ten
 * BannerWithAlarmResponse slots numbered 1 to 10, three BrandsResponse slots, and one each of
 * discount banner, popular categories, MFC banner, benefits and cross banner responses.
 */
package pl.valvotra.domain.model.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.domain.model.content.benefits.BenefitsResponse
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerResponse
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerResponse
import pl.valvotra.domain.model.content.mfc.HomeMFCBannerResponse
import pl.valvotra.domain.model.content.popularbrands.BrandsResponse
import pl.valvotra.domain.model.content.popularcategories.PopularCategoriesResponse

/**
 * Every property is non-null and has no default, so a caller must supply all eighteen sections, as
 * createDefault in HomeModelKt does. As a data class it gets value equality and copy, so a single
 * section can be swapped with copy while the rest stay unchanged.
 */
data class HomeModel(
    val bannerWithAlarmResponse1: BannerWithAlarmResponse,
    val bannerWithAlarmResponse2: BannerWithAlarmResponse,
    val discountBannerResponse: DiscountBannerResponse,
    val bannerWithAlarmResponse3: BannerWithAlarmResponse,
    val bannerWithAlarmResponse4: BannerWithAlarmResponse,
    val popularCategoriesResponse: PopularCategoriesResponse,
    val bannerWithAlarmResponse5: BannerWithAlarmResponse,
    val bannerWithAlarmResponse6: BannerWithAlarmResponse,
    val brandsResponse: BrandsResponse,
    val newBrandsResponse: BrandsResponse,
    val valvotraBrandsResponse: BrandsResponse,
    val bannerWithAlarmResponse7: BannerWithAlarmResponse,
    val bannerWithAlarmResponse8: BannerWithAlarmResponse,
    val mfcBannerResponse: HomeMFCBannerResponse,
    val benefitsResponse: BenefitsResponse,
    val crossBannerResponse: CrossBannerResponse,
    val bannerWithAlarmResponse9: BannerWithAlarmResponse,
    val bannerWithAlarmResponse10: BannerWithAlarmResponse
)
