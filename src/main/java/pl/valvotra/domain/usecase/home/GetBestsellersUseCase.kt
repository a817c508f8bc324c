/*
 * Builds the bestsellers block for the home screen. The current zone picks one of three product
 * block codes, and the block is fetched through the shared product block use case. It is then
 * wrapped with the injected title. An empty block is replaced by a default response. Errors from
 * the zone lookup or the fetch pass down the chain unchanged.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.content.bestsellers.BestsellersResponse
import pl.valvotra.domain.model.content.bestsellers.defaultBestsellersResponse
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase

class GetBestsellersUseCase(
    private val productBlockModelUseCase: GetProductBlockModelForZoneAndCodeUseCase,
    private val appropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val title: String
) {

    /**
     * The zone must resolve first; the block fetch only starts once it has emitted a category.
     */
    fun getBestsellers(): Single<BestsellersResponse> {
        return appropriateZoneUseCase.getAppropriateZone()
            .flatMap { fetchBestsellersForCategory(it) }
    }

    private fun fetchBestsellersForCategory(mainCategory: MainCategory): SingleSource<BestsellersResponse> {
        return when(mainCategory) {
            MainCategory.MAN -> productBlockModelUseCase.getProductBlockModel(GET_BESTSELLERS_MAN_CODE, null)
            MainCategory.WOMAN -> productBlockModelUseCase.getProductBlockModel(GET_BESTSELLERS_WOMEN_CODE, null)
            MainCategory.KID -> productBlockModelUseCase.getProductBlockModel(GET_BESTSELLERS_KID_CODE, null)
        }.flatMap(::toBestsellersResponse)
    }

    /**
     * The title reaches the response only when the block has at least one item, so a block with
     * zero items yields defaultBestsellersResponse() instead.
     */
    private fun toBestsellersResponse(productBlockModel: ProductBlockModel) = if (productBlockModel.items.isEmpty()) {
        defaultBestsellersResponse()
    } else {
        BestsellersResponse(productBlockModel, title)
    }.let { Single.just(it) }

    companion object {
        private const val GET_BESTSELLERS_MAN_CODE = "app_home_v2_bestsellers_man"
        private const val GET_BESTSELLERS_WOMEN_CODE = "app_home_v2_bestsellers_woman"
        private const val GET_BESTSELLERS_KID_CODE = "app_home_v2_bestsellers_kid"
    }
}
