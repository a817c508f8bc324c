/*
 * Fetches the popular-categories home content. The MainCategory resolved by
 * GetAppropriateZoneUseCase picks a main-menu zone, and
 * HomeMagentoContentApi.loadPopularCategories is called with that zone and the constructor title.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.popularcategories.PopularCategoriesResponse
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetPopularCategoriesUseCase(
    private val homeMagentoContentApi: HomeMagentoContentApi,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val title: String
) {
    fun loadCategories(): Single<PopularCategoriesResponse> {
        // For example, a WOMAN zone leads to one loadPopularCategories call with the woman
        // main-menu zone, and that call's response is emitted as the result.
        return getAppropriateZoneUseCase.getAppropriateZone().flatMap { zone ->
            when (zone) {
                MainCategory.MAN -> homeMagentoContentApi.loadPopularCategories(zone = "app_home_v2_main_menu_man", title = title)
                MainCategory.WOMAN -> homeMagentoContentApi.loadPopularCategories(zone = "app_home_v2_main_menu_woman", title = title)
                MainCategory.KID -> homeMagentoContentApi.loadPopularCategories(zone = "app_home_v2_main_menu_kid", title = title)
            }
        }
    }

    companion object
}
