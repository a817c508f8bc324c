/*
 * Loads the Valvotra-brands home content. GetAppropriateZoneUseCase supplies the current
 * MainCategory, which picks the zone passed with the constructor title to
 * HomeMagentoContentApi.loadBrands.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.popularbrands.BrandsResponse
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetValvotraBrandsUseCase(
    private val homeMagentoContentApi: HomeMagentoContentApi,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val title : String
) {
    fun loadBrands(): Single<BrandsResponse> {
        // getAppropriateZone is called anew on each loadBrands call, and the three category
        // branches differ only in the zone string passed to the API.
        return getAppropriateZoneUseCase.getAppropriateZone().flatMap { zone ->
            when (zone) {
                MainCategory.MAN -> homeMagentoContentApi.loadBrands(zone = "app_home_v2_valvotra_brands_man", title = title)
                MainCategory.WOMAN -> homeMagentoContentApi.loadBrands(zone = "app_home_v2_valvotra_brands_woman", title = title)
                MainCategory.KID -> homeMagentoContentApi.loadBrands(zone = "app_home_v2_valvotra_brands_kid", title = title)
            }
        }
    }

    companion object
}
