/*
 * Fetches the new items product block for the current zone. The zone is resolved first and mapped
 * to one of three keys, and the key goes to the shared product block use case. The block is
 * returned as it comes, with no empty check, unlike the bestsellers use case, which swaps an empty
 * block for a default.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase

class GetHomeNewItemsUseCase(private val productBlockModelUseCase: GetProductBlockModelForZoneAndCodeUseCase,
                             private val appropriateZoneUseCase: GetAppropriateZoneUseCase) {
    fun getHomeNewItems(): Single<ProductBlockModel> {
        return appropriateZoneUseCase.getAppropriateZone().flatMap { fetchNewItemsForCategory(it) }
    }

    private fun fetchNewItemsForCategory(mainCategory: MainCategory): SingleSource<ProductBlockModel> {
        // Adding a MainCategory value means adding a key here too.
        return when(mainCategory) {
            MainCategory.MAN -> productBlockModelUseCase.getProductBlockModel(MAN_KEY, null)
            MainCategory.WOMAN -> productBlockModelUseCase.getProductBlockModel(WOMAN_KEY, null)
            MainCategory.KID -> productBlockModelUseCase.getProductBlockModel(KID_KEY, null)
        }
    }

    companion object {
        private const val MAN_KEY = "app_home_products_news_man"
        private const val WOMAN_KEY = "app_home_products_news_woman"
        private const val KID_KEY = "app_home_products_news_kid"
    }
}
