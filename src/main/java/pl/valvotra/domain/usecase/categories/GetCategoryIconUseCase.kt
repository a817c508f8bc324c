package pl.valvotra.domain.usecase.categories

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.usecase.search.GetSearchCategoryResultUseCase

class GetCategoryIconUseCase(
    private val categoriesTreeUseCase: GetCategoriesTreeUseCase,
    private val searchCategoryResultUseCase: GetSearchCategoryResultUseCase
) {

    /**
     * Brands are left out so that only real categories are searched; Black Friday entries are
     * still added by default.
     */
    fun getCategoryIcon(categoryId: String): Single<String> =
        categoriesTreeUseCase.getCategoriesTree(addBrands = false, flatCategories = true)
            .flatMap { searchCategoryIcon(categoryId, it) }

    private fun searchCategoryIcon(
        categoryId: String,
        flatCategories: List<Category>
    ): SingleSource<String> {

        // The matched code is the same as categoryId, so this only checks that the category exists
        // in the flat list.
        val searchedCategoryId = flatCategories.find { it.code == categoryId }?.code

        return searchedCategoryId?.let {
            // Asks for a single result, since only the first product's image is needed.
            searchCategoryResultUseCase.searchCategory(it, 1, null, null)
                .flatMap(::extractFirstImageUrl)
        } ?: Single.just("")
    }

    private fun extractFirstImageUrl(searchResult: SearchResultForCategory): SingleSource<String> {
        // With no hits the first hit is null and the result falls
        // back to an empty string.
        val sampleProduct = searchResult.hits.firstOrNull()
        val imageUrl = with(sampleProduct?.cachedGallery) {
            // The index into the image list is that of the first pack shot rather than always the
            // first image.
            this?.W280_H373?.let { it.getOrNull(ProductsListItem.countPackShotImages(it))?.url }
        }
        return Single.just(imageUrl ?: "")
    }
}
