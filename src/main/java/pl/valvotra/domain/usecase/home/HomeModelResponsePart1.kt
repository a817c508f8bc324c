/*
 * Holds seven home content responses: five alarm banners, a discount banner and the popular
 * categories.
 */
package pl.valvotra.domain.usecase.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerResponse
import pl.valvotra.domain.model.content.popularcategories.PopularCategoriesResponse

/**
 * None of the properties are nullable. As a data class, its component functions follow this
 * declared order, so reordering the properties changes destructuring.
 */
internal data class HomeModelResponsePart1(
    val bannerWithAlarmResponse1 : BannerWithAlarmResponse,
    val bannerWithAlarmResponse2 : BannerWithAlarmResponse,
    val discountBannerResponse : DiscountBannerResponse,
    val bannerWithAlarmResponse3 : BannerWithAlarmResponse,
    val bannerWithAlarmResponse4 : BannerWithAlarmResponse,
    val popularCategoriesResponse : PopularCategoriesResponse,
    val bannerWithAlarmResponse5 : BannerWithAlarmResponse,
)
