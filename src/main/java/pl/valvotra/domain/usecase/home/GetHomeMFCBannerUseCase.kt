/*
 * Loads the home MFC banner with a single fixed code, passing null as the second argument, and
 * returns the API's Single directly.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.mfc.HomeMFCBannerResponse
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi

class GetHomeMFCBannerUseCase(private val homeContentApi: HomeMagentoContentApi) {

    fun getHomeMfcBanner(): Single<HomeMFCBannerResponse> {
        return homeContentApi.loadMfcBanner(GET_MFC_BANNER_CODE, null)
    }

    companion object {
        private const val GET_MFC_BANNER_CODE = "app_home_v2_mfc"
    }
}
