/*
 * Fetches the second home banner for the current zone. The category from GetAppropriateZoneUseCase
 * selects one of three codes, and that code goes to the content API's cross-banner call. The API's
 * response is returned as is, with no fallback, so an error from either step reaches the
 * subscriber.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerResponse
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetCrossBannerUseCase(private val appropriateZoneUseCase: GetAppropriateZoneUseCase,
                            private val homeContentApi: HomeMagentoContentApi) {

    fun getCrossBanner(): Single<CrossBannerResponse> {
        return appropriateZoneUseCase.getAppropriateZone()
                .flatMap { fetchCrossBannerForCategory(it) }
    }

    private fun fetchCrossBannerForCategory(mainCategory: MainCategory): SingleSource<CrossBannerResponse> {
        // The when is used as an expression, so it must name every MainCategory. A new category
        // will not compile until it gets its own code here.
        return when(mainCategory) {
            MainCategory.MAN -> homeContentApi.loadCrossBanner(GET_CROSS_BANNER_MEN_CODE)
            MainCategory.WOMAN -> homeContentApi.loadCrossBanner(GET_CROSS_BANNER_WOMEN_CODE)
            MainCategory.KID -> homeContentApi.loadCrossBanner(GET_CROSS_BANNER_KID_CODE)
        }
    }

    companion object {
        private const val GET_CROSS_BANNER_MEN_CODE = "app_home_v2_banner_02_man"
        private const val GET_CROSS_BANNER_WOMEN_CODE = "app_home_v2_banner_02_woman"
        private const val GET_CROSS_BANNER_KID_CODE = "app_home_v2_banner_02_kid"
    }
}
