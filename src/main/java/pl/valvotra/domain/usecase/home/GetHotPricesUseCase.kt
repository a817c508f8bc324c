/*
 * Loads the hot prices product block for the shopper's main category and current web store. The
 * flow matches GetHotDealsUseCase step for step: resolve the category, read the current store,
 * fetch the block for that category's zone with a store-specific code, then wrap it. Only the zone
 * names, which use the hotdeals2 segment, and the HotPricesResponse type differ. An empty block
 * becomes the result of createHotPricesResponse rather than an error.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.content.hotdeals.HotPricesResponse
import pl.valvotra.domain.model.content.hotdeals.createHotPricesResponse
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.storeApiSuffix
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class GetHotPricesUseCase(
    private val getProductBlockModelForZoneAndCodeUseCase: GetProductBlockModelForZoneAndCodeUseCase,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) {
    fun getHotPrices(): Single<HotPricesResponse> {
        return getAppropriateZoneUseCase.getAppropriateZone()
            .flatMap(::loadHotPricesForCategory)
    }

    private fun loadHotPricesForCategory(mainCategory: MainCategory): Single<HotPricesResponse> {
        return getCurrentWebStoreUseCase.getCurrentWebStore()
            .flatMap { webStore -> fetchHotPricesForStore(mainCategory, webStore) }
            .flatMap(::toHotPricesResponse)
    }

    private fun fetchHotPricesForStore(mainCategory: MainCategory, webStore: WebStore):
        Single<ProductBlockModel> {
        // Each branch passes the zone name and that same name followed by the store's API suffix.
        // Every MainCategory value needs a branch here, because there is no else.
        return when (mainCategory) {
            MainCategory.MAN -> getProductBlockModelForZoneAndCodeUseCase
                .getProductBlockModel(HOT_PRICES_ZONE_MAN, HOT_PRICES_ZONE_MAN + webStore.storeApiSuffix())
            MainCategory.WOMAN -> getProductBlockModelForZoneAndCodeUseCase
                .getProductBlockModel(HOT_PRICES_ZONE_WOMAN, HOT_PRICES_ZONE_WOMAN + webStore.storeApiSuffix())
            MainCategory.KID -> getProductBlockModelForZoneAndCodeUseCase
                .getProductBlockModel(HOT_PRICES_ZONE_KID, HOT_PRICES_ZONE_KID + webStore.storeApiSuffix())
        }
    }

    /**
     * A block with any items is wrapped as it is; only an empty items list takes the fallback
     * response.
     */
    private fun toHotPricesResponse(productBlockModel: ProductBlockModel): Single<HotPricesResponse> {
        return Single.just(
            if (productBlockModel.items.isEmpty()) { createHotPricesResponse() }
            else { HotPricesResponse(productBlockModel) })
    }

    companion object {
        private const val HOT_PRICES_ZONE_MAN = "app_home_v2_hotdeals2_man"
        private const val HOT_PRICES_ZONE_WOMAN = "app_home_v2_hotdeals2_woman"
        private const val HOT_PRICES_ZONE_KID = "app_home_v2_hotdeals2_kid"
    }
}
