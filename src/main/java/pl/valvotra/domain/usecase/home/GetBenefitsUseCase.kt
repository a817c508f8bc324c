/*
 * Loads the home screen's benefits content by sending one fixed block code to the home content
 * API. No zone or store lookup is involved, and the API's Single is returned unchanged.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.benefits.BenefitsResponse
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi

class GetBenefitsUseCase(private val homeContentApi: HomeMagentoContentApi) {

    fun getBenefits(): Single<BenefitsResponse> {
        return homeContentApi.loadBenefits(
            GET_BENEFITS_CODE
        )
    }

    companion object {
        private const val GET_BENEFITS_CODE = "app_home_v2_benefits"
    }
}
