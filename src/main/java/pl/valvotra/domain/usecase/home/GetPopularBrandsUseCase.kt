/*
 * Follows the same flow as the new-brands use case but for the popular-brands zones. The current
 * MainCategory from GetAppropriateZoneUseCase picks which zone HomeMagentoContentApi.loadBrands is
 * asked for, along with the constructor title.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.popularbrands.BrandsResponse
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetPopularBrandsUseCase(
    private val homeMagentoContentApi: HomeMagentoContentApi,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val title : String
) {
    fun loadBrands(): Single<BrandsResponse> {
        return getAppropriateZoneUseCase.getAppropriateZone().flatMap { zone ->
            when (zone) {
                MainCategory.MAN -> homeMagentoContentApi.loadBrands(zone = "app_home_v2_brands_man", title = title)
                MainCategory.WOMAN -> homeMagentoContentApi.loadBrands(zone = "app_home_v2_brands_woman", title = title)
                MainCategory.KID -> homeMagentoContentApi.loadBrands(zone = "app_home_v2_brands_kid", title = title)
            }
        }
    }

    companion object
}
