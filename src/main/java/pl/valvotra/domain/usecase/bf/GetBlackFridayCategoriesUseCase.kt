/*
 * Builds the Black Friday category tree for a chosen main category in the current web store. The
 * store is resolved first, then its tree is fetched, and the listing banner for the matching
 * gender category is loaded last. The banner's filter model is then applied to each section of the
 * tree. Each step waits on the previous one through flatMap or map, so the result is a single
 * BlackFridayCategories or the first error raised.
 */
package pl.valvotra.domain.usecase.bf

import io.reactivex.Single
import pl.valvotra.domain.model.content.bf.BlackFridayApiCategoryTree
import pl.valvotra.domain.model.content.bf.BlackFridayCategories
import pl.valvotra.domain.model.content.bf.BlackFridayCategoryTree
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.content.bf.applyFilterModel
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.toMainCategory
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.banner.GetListingBannerUseCase
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class GetBlackFridayCategoriesUseCase(
    private val apiRepository: ApiRepository,
    private val getListingBannerUseCase: GetListingBannerUseCase,
    private val getCurrentStoreUseCase: GetCurrentWebStoreUseCase
) {

    fun execute(selectedMainCategory: MainCategory): Single<BlackFridayCategories> {
        return getCurrentStoreUseCase
            .getCurrentWebStore()
            .flatMap { currentWebStore ->
                loadCategoryTree(selectedMainCategory, currentWebStore)
            }
    }

    private fun loadCategoryTree(
        selectedMainCategory: MainCategory,
        currentWebStore: WebStore
    ): Single<BlackFridayCategories> {
        // The tree request uses both the store and the main category, so a change to either needs
        // a new execute call.
        return apiRepository.getBlackFridayCategoryTree(currentWebStore, selectedMainCategory)
            .flatMap { apiCategoryTree ->
                attachBanners(apiCategoryTree, selectedMainCategory)
            }
    }

    /**
     * If no GenderCategory maps to selectedMainCategory through toMainCategory, first throws
     * inside the flatMap of loadCategoryTree, so the Single ends with NoSuchElementException.
     */
    private fun attachBanners(
        apiCategoryTree: BlackFridayApiCategoryTree,
        selectedMainCategory: MainCategory
    ): Single<BlackFridayCategories> {
        // Banners are loaded only after the tree arrives, so an error from either source fails the
        // whole result. The listing banner is the selected main category's, not the store's default.
        return getListingBannerUseCase.getListingBanner(GenderCategory.entries.first { it.toMainCategory() == selectedMainCategory })
            .map { listingBannerModelResult ->
                buildCategories(apiCategoryTree, listingBannerModelResult)
            }
    }

    private fun buildCategories(
        apiCategoryTree: BlackFridayApiCategoryTree,
        listingBannerModelResult: ListingBannerModelResult
    ): BlackFridayCategories {
        // A section missing from the API tree stays null. Every present section gets the same
        // filter model, which is itself null when the banner result has no listingBannerModel.
        return BlackFridayCategories(
            categories = BlackFridayCategoryTree(
                popularBrands = apiCategoryTree.popularBrands
                    ?.applyFilterModel(listingBannerModelResult.listingBannerModel?.filterModel),
                deals = apiCategoryTree.deals
                    ?.applyFilterModel(listingBannerModelResult.listingBannerModel?.filterModel),
                otherCategories = apiCategoryTree.otherCategories
                    ?.applyFilterModel(listingBannerModelResult.listingBannerModel?.filterModel)
            )
        )
    }
}
