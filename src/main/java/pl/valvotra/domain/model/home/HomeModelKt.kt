/*
 * Builds a complete HomeModel in which every section comes from its own content package's error,
 * empty or create factory. JvmName pins the generated Java class name to HomeModelKt for callers
 * from Java. The import aliases tell apart three functions that are all named errorResponse, from
 * the mfc, popularbrands and popularcategories packages.
 */
@file:JvmName("HomeModelKt")

package pl.valvotra.domain.model.home

import pl.valvotra.domain.model.content.alarmbanner.createWithError
import pl.valvotra.domain.model.content.benefits.emptyBenefitsResponse
import pl.valvotra.domain.model.content.discountbanner.createDiscountBannerResponse
import pl.valvotra.domain.model.content.fixedbanner.createCrossBannerResponse
import pl.valvotra.domain.model.content.mfc.errorResponse as errorHomeMFCBannerResponse
import pl.valvotra.domain.model.content.popularbrands.errorResponse as errorBrandsResponse
import pl.valvotra.domain.model.content.popularcategories.errorResponse as errorPopularCategoriesResponse

/**
 * Each call builds a new HomeModel. All eighteen factories receive the same false argument, and
 * the three brand slots come from identical errorBrandsResponse(false) calls.
 */
fun createDefault(): HomeModel {
    // Named arguments bind each factory to its slot, so reordering the HomeModel constructor
    // cannot silently swap same-typed banners or brand lists.
    return HomeModel(
        bannerWithAlarmResponse1 = createWithError(false),
        bannerWithAlarmResponse2 = createWithError(false),
        discountBannerResponse = createDiscountBannerResponse(false),
        bannerWithAlarmResponse3 = createWithError(false),
        bannerWithAlarmResponse4 = createWithError(false),
        popularCategoriesResponse = errorPopularCategoriesResponse(false),
        bannerWithAlarmResponse5 = createWithError(false),
        bannerWithAlarmResponse6 = createWithError(false),
        brandsResponse = errorBrandsResponse(false),
        newBrandsResponse = errorBrandsResponse(false),
        valvotraBrandsResponse = errorBrandsResponse(false),
        bannerWithAlarmResponse7 = createWithError(false),
        bannerWithAlarmResponse8 = createWithError(false),
        mfcBannerResponse = errorHomeMFCBannerResponse(false),
        benefitsResponse = emptyBenefitsResponse(false),
        crossBannerResponse = createCrossBannerResponse(false),
        bannerWithAlarmResponse9 = createWithError(false),
        bannerWithAlarmResponse10 = createWithError(false)
    )
}
