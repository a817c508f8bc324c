/*
 * Fetches brands from ApiRepository, either for a category or by text search. First the category
 * id is resolved: it is the caller's id, or the main category code when useMainCategoryId is set.
 * That id then selects a category listing or a text search. filterEmptyBrands additionally drops
 * brands without products.
 */
package pl.valvotra.domain.usecase.categories

import io.reactivex.Single
import pl.valvotra.domain.model.BrandSearchModel
import pl.valvotra.domain.repository.api.ApiRepository

class GetBrandsUseCase(
    private val apiRepository: ApiRepository,
    private val mainCategoryIdUseCase: GetCurrentMainCategoryIdUseCase
) {

    /**
     * With both flags false, the caller's categoryId goes straight to the listing-or-search choice
     * and the API result is returned unchanged.
     */
    fun getBrands(
        categoryId: String,
        searchText: String,
        filterEmptyBrands: Boolean = false,
        useMainCategoryId: Boolean = false
    ): Single<BrandSearchModel> =
        provideCategoryId(categoryId, useMainCategoryId)
            .flatMap { newCategoryId ->
                if (filterEmptyBrands)
                    prepareBrandsResult(newCategoryId, searchText)
                else
                    prepareBrandResult(newCategoryId, searchText)
            }

    // Category id "0" means no category, so brands are searched by text instead
    private fun prepareBrandResult(
        newCategoryId: String,
        searchText: String
    ): Single<BrandSearchModel> =
        if (newCategoryId != "0")
            apiRepository.getBrandsInCategory(newCategoryId)
        else apiRepository.searchBrands(searchText)

    /**
     * Makes the same "0" choice as prepareBrandResult, but both branches rebuild the model to keep
     * only brands with products.
     */
    private fun prepareBrandsResult(
        newCategoryId: String,
        searchText: String
    ): Single<BrandSearchModel> =
        if (newCategoryId != "0")
            apiRepository.getBrandsInCategory(newCategoryId)
                .flatMap { filterBrandsWithProducts(model = it, newCategoryId = newCategoryId) }
        else apiRepository.searchBrands(searchText)
            .flatMap { filterBrandsWithProducts(model = it, newCategoryId = newCategoryId) }

    /**
     * When useMainCategoryId is true, the passed categoryId is ignored entirely.
     */
    private fun provideCategoryId(
        categoryId: String,
        useMainCategoryId: Boolean
    ): Single<String> =
        if (useMainCategoryId)
            mainCategoryIdUseCase.getMainCategoryCode()
        else
            Single.just(categoryId)

    /**
     * Builds a new model instead of changing the given one, keeping filterId and filterCode. It
     * passes the resolved newCategoryId as the category, so on the search path that value is "0".
     * A brand with productCount 0 or below is dropped; one with 1 is kept.
     */
    private fun filterBrandsWithProducts(
        model: BrandSearchModel,
        newCategoryId: String
    ) = Single.just(
        BrandSearchModel(
            model.filterId, model.filterCode, model.brands.filter { it.productCount > 0 },
            newCategoryId
        )
    )
}
