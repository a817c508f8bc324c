/*
 * Fetches the sale banner for the current zone by resolving the zone first and then calling the
 * content API with the matching code. There is no default response, unlike the bestsellers block,
 * so a failed zone lookup or API call fails the returned Single.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerResponse
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetDiscountBannerUseCase(private val homeContentApi: HomeMagentoContentApi,
                               private val appropriateZoneUseCase: GetAppropriateZoneUseCase) {

    fun getDiscountBanner(): Single<DiscountBannerResponse> {
        return appropriateZoneUseCase.getAppropriateZone()
                .flatMap { fetchDiscountBannerForCategory(it) }

    }

    private fun fetchDiscountBannerForCategory(mainCategory: MainCategory): SingleSource<DiscountBannerResponse> {
        // Each category maps to its own code. The second argument is passed as null in all three
        // branches, as in the other home zone calls.
        return when(mainCategory) {
            MainCategory.MAN -> homeContentApi.loadDiscountBanner(DISCOUNT_BANNER_MAN_CODE, null)
            MainCategory.WOMAN -> homeContentApi.loadDiscountBanner(DISCOUNT_BANNER_WOMAN_CODE, null)
            MainCategory.KID -> homeContentApi.loadDiscountBanner(DISCOUNT_BANNER_KID_CODE, null)
        }
    }

    companion object {
        private const val DISCOUNT_BANNER_WOMAN_CODE = "app_home_v2_sale_banner_woman"
        private const val DISCOUNT_BANNER_MAN_CODE = "app_home_v2_sale_banner_man"
        private const val DISCOUNT_BANNER_KID_CODE = "app_home_v2_sale_banner_kid"
    }
}
