/*
 * Flattens the three partial home responses into one HomeModel, copying each section field from
 * the part that loaded it without changing any value. mapHomeModelResponse is the entry point that
 * GetHomeUseCase calls after combining its three loads, and it only delegates to toHomeModel.
 */
package pl.valvotra.domain.usecase.home

import pl.valvotra.domain.model.home.HomeModel

internal fun mapHomeModelResponse(homeModelResponse: HomeModelResponse): HomeModel =
    homeModelResponse.toHomeModel()

/**
 * Part 1 supplies banners 1 to 5, the discount banner and popular categories. Part 2 supplies
 * banners 6 to 8, the three brand lists, the MFC banner, benefits and the cross banner. Part 3
 * supplies banners 9 and 10.
 */
internal fun HomeModelResponse.toHomeModel(): HomeModel {
    val homeModelResponsePart1 = this.homeModelResponsePart1
    val homeModelResponsePart2 = this.homeModelResponsePart2
    val homeModelResponsePart3 = this.homeModelResponsePart3

    // Each banner keeps its number: bannerWithAlarmResponseN of a part fills bannerWithAlarmResponseN.
    return HomeModel(
        bannerWithAlarmResponse1 = homeModelResponsePart1.bannerWithAlarmResponse1,
        bannerWithAlarmResponse2 = homeModelResponsePart1.bannerWithAlarmResponse2,
        discountBannerResponse = homeModelResponsePart1.discountBannerResponse,
        bannerWithAlarmResponse3 = homeModelResponsePart1.bannerWithAlarmResponse3,
        bannerWithAlarmResponse4 = homeModelResponsePart1.bannerWithAlarmResponse4,
        popularCategoriesResponse = homeModelResponsePart1.popularCategoriesResponse,
        bannerWithAlarmResponse5 = homeModelResponsePart1.bannerWithAlarmResponse5,
        bannerWithAlarmResponse6 = homeModelResponsePart2.bannerWithAlarmResponse6,
        brandsResponse = homeModelResponsePart2.brandsResponse,
        newBrandsResponse = homeModelResponsePart2.newBrandsResponse,
        valvotraBrandsResponse = homeModelResponsePart2.valvotraBrandsResponse,
        bannerWithAlarmResponse7 = homeModelResponsePart2.bannerWithAlarmResponse7,
        bannerWithAlarmResponse8 = homeModelResponsePart2.bannerWithAlarmResponse8,
        mfcBannerResponse = homeModelResponsePart2.mfcBannerResponse,
        benefitsResponse = homeModelResponsePart2.benefitsResponse,
        crossBannerResponse = homeModelResponsePart2.crossBannerResponse,
        bannerWithAlarmResponse9 = homeModelResponsePart3.bannerWithAlarmResponse9,
        bannerWithAlarmResponse10 = homeModelResponsePart3.bannerWithAlarmResponse10
    )
}
