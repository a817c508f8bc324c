/*
 * Loads the hot deals product block for the shopper's main category and current web store.
 * getHotDeals first resolves the category, then reads the current store, fetches the product block
 * for a zone chosen by that category, and turns the block into a HotDealsResponse. An empty block
 * is replaced by createHotDealsResponse, so callers get a response in both cases. An error from
 * any step ends the Single with that error through the flatMap chain.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.content.hotdeals.HotDealsResponse
import pl.valvotra.domain.model.content.hotdeals.createHotDealsResponse
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.storeApiSuffix
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class GetHotDealsUseCase(
    private val getProductBlockModelForZoneAndCodeUseCase: GetProductBlockModelForZoneAndCodeUseCase,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) {
    fun getHotDeals(): Single<HotDealsResponse> {
        return getAppropriateZoneUseCase.getAppropriateZone()
            .flatMap(::loadHotDealsForCategory)
    }

    /**
     * The current store is looked up again on every call and is not kept in this class.
     */
    private fun loadHotDealsForCategory(mainCategory: MainCategory): Single<HotDealsResponse> {
        return getCurrentWebStoreUseCase.getCurrentWebStore()
            .flatMap { webStore -> fetchHotDealsForStore(mainCategory, webStore) }
            .flatMap(::toHotDealsResponse)
    }

    private fun fetchHotDealsForStore(mainCategory: MainCategory, webStore: WebStore):
        Single<ProductBlockModel> {
        // The when is used as an expression without an else branch, so each MainCategory value
        // needs its own branch. The second argument is the zone name with the store's API suffix
        // appended, which gives each store its own code under the same zone.
        return when (mainCategory) {
            MainCategory.MAN -> getProductBlockModelForZoneAndCodeUseCase
                .getProductBlockModel(HOT_DEALS_ZONE_MAN, HOT_DEALS_ZONE_MAN + webStore.storeApiSuffix())
            MainCategory.WOMAN -> getProductBlockModelForZoneAndCodeUseCase
                .getProductBlockModel(HOT_DEALS_ZONE_WOMAN, HOT_DEALS_ZONE_WOMAN + webStore.storeApiSuffix())
            MainCategory.KID -> getProductBlockModelForZoneAndCodeUseCase
                .getProductBlockModel(HOT_DEALS_ZONE_KID, HOT_DEALS_ZONE_KID + webStore.storeApiSuffix())
        }
    }

    /**
     * Only emptiness is checked: a block with at least one item is wrapped as it is.
     */
    private fun toHotDealsResponse(productBlockModel: ProductBlockModel): Single<HotDealsResponse> {
        return Single.just(
            if (productBlockModel.items.isEmpty()) { createHotDealsResponse() }
            else { HotDealsResponse(productBlockModel) })
    }

    /**
     * The zone names share one prefix and differ only in their final category segment.
     */
    companion object {
        private const val HOT_DEALS_ZONE_MAN = "app_home_v2_hotdeals_man"
        private const val HOT_DEALS_ZONE_WOMAN = "app_home_v2_hotdeals_woman"
        private const val HOT_DEALS_ZONE_KID = "app_home_v2_hotdeals_kid"
    }
}
