/*
 * Decides whether the Black Friday main category should be shown by pairing the listing banner for
 * the user's default gender category with the current store's Black Friday main category. The
 * category from the API is passed on only when that banner carries selected filter ids. Otherwise,
 * and on any error along the chain, the response holds a null blackFridayMainCategory, so callers
 * never see an error from execute.
 */
package pl.valvotra.domain.usecase.bf

import io.reactivex.Single
import pl.valvotra.domain.ext.zipWithSingle
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.content.bf.BlackFridayMainCategoryResponse
import pl.valvotra.domain.model.content.listing.ListingBannerResponse
import pl.valvotra.domain.model.content.listing.ListingCategoryModelDomain
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class IsBlackFridayBannerActiveUseCase(
    private val apiRepository: ApiRepository,
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) {

    /**
     * onErrorReturn sits after the whole chain, so failures in the store lookup, the default
     * category lookup or either API request all become the null response.
     */
    fun execute(): Single<BlackFridayMainCategoryResponse> {
        return getCurrentWebStoreUseCase.getCurrentWebStore()
            .flatMap { currentWebStore ->
                loadForDefaultCategory(currentWebStore)
            }
            .onErrorReturn { fallbackResponse(it) }
    }

    private fun fallbackResponse(throwable: Throwable) = BlackFridayMainCategoryResponse(blackFridayMainCategory = null)

    private fun loadForDefaultCategory(currentWebStore: WebStore): Single<BlackFridayMainCategoryResponse> {
        return getDefaultCategoryUseCase.execute()
            .flatMap { currentCategory ->
                val requestName = when (currentCategory) {
                    GenderCategory.WOMAN -> "app_listing_banner_woman"
                    GenderCategory.MAN -> "app_listing_banner_man"
                    GenderCategory.CHILDREN -> "app_listing_banner_kid"
                }
                loadBannerForCategory(currentWebStore, requestName)
            }
    }

    private fun loadBannerForCategory(
        currentWebStore: WebStore,
        requestName: String
    ): Single<BlackFridayMainCategoryResponse> {
        // The banner is requested with an empty category path and empty title.
        return apiRepository.getListingBanner(
            zone = requestName,
            listingCategoryModelDomain = ListingCategoryModelDomain(
                path = emptyList()
            ),
            title = ""
        ).zipWithSingle(
            single2 = apiRepository
                .getBlackFridayMainCategory(
                    currentWebStore = currentWebStore
                ),
            zipper = { listingBannerResponse, blackFridayCategoryNode ->
                listingBannerResponse.resolveCategoryResponse(blackFridayCategoryNode)
            }
        )
    }

    private fun ListingBannerResponse.resolveCategoryResponse(
        blackFridayCategoryNode: BlackFridayMainCategoryResponse
    ): BlackFridayMainCategoryResponse {
        val data = listingBannerModel
        val selectedFilterIds = data?.filterModel?.filterChangeApi?.selectedFilterIds
        // Example: a banner whose filterModel has selectedFilterIds [7] passes
        // blackFridayCategoryNode through unchanged. Empty or null ids, a null filterModel or a
        // missing listingBannerModel give a null category.
        return if (data == null || selectedFilterIds.isNullOrEmpty()) {
            BlackFridayMainCategoryResponse(null)
        } else {
            blackFridayCategoryNode
        }
    }
}
