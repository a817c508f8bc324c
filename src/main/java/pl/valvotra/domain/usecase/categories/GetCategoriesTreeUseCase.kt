/*
 * Builds the category list for display from ApiRepository data, optionally decorated with extra
 * child entries. getCategoriesTree fetches the raw categories. withBlackFridayResponse then waits
 * for the Black Friday banner state, and buildCategoriesResult selects the list and inserts
 * synthetic children. These children go at index 0 of each category's mutable children, so the
 * returned Category objects are changed in place. Brands is inserted before Black Friday, which
 * therefore ends up first.
 */
package pl.valvotra.domain.usecase.categories

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.content.bf.BlackFridayMainCategory
import pl.valvotra.domain.model.content.bf.BlackFridayMainCategoryResponse
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.bf.IsBlackFridayBannerActiveUseCase

class GetCategoriesTreeUseCase(
    private val apiRepository: ApiRepository,
    private val brandsCategoryName: String,
    private val searchDataRepository: PreSearchDataRepository,
    private val isBlackFridayBannerActiveUseCase: IsBlackFridayBannerActiveUseCase,
    private val constantsRepository: ConstantsRepository
) {

    fun getCategoriesTree(
        addBrands: Boolean = true,
        filterEmptyCategories: Boolean = false,
        flatCategories: Boolean = false,
        addBlackFriday: Boolean = true
    ): Single<List<Category>> =
        apiRepository.getCategories(flatCategories = flatCategories).flatMap { main ->
            withBlackFridayResponse(
                filterEmptyCategories,
                flatCategories,
                addBrands,
                addBlackFriday,
                main
            )
        }

    private fun withBlackFridayResponse(
        filterEmptyCategories: Boolean,
        flatCategories: Boolean,
        addBrands: Boolean,
        addBlackFriday: Boolean,
        main: List<Category>
    ): SingleSource<List<Category>> {
        // The banner check runs only after the categories arrive, and an error from either call
        // fails the whole Single.
        return isBlackFridayBannerActiveUseCase.execute().flatMap {
            buildCategoriesResult(
                main,
                filterEmptyCategories,
                flatCategories,
                addBrands,
                addBlackFriday,
                blackFridayActive = it
            )
        }
    }

    private fun buildCategoriesResult(
        main: List<Category>,
        filterEmptyCategories: Boolean,
        flatCategories: Boolean,
        addBrands: Boolean,
        addBlackFriday: Boolean,
        blackFridayActive: BlackFridayMainCategoryResponse
    ): SingleSource<List<Category>> {
        // An empty API result gives an empty list, and nothing is saved or decorated.
        return if (main.isNotEmpty()) {
            val blackFridayMainCategory = blackFridayActive.blackFridayMainCategory
            // This flag only decides whether the list is saved to searchDataRepository first; no
            // categories are filtered here.
            if (filterEmptyCategories) {
                val categories = selectCategories(flatCategories, main)
                // The apply block runs as soon as saveCategories returns its Completable, not
                // after the save completes. andThen emits the same list instance once the save
                // finishes, so a save failure fails the result.
                searchDataRepository.saveCategories(categories).apply {
                    addBrandsCategory(categories, addBrands)
                    if (blackFridayMainCategory != null && addBlackFriday) {
                        addBlackFridayCategory(categories, blackFridayMainCategory)
                    }
                }.andThen(
                    Single.just(categories)
                )
            } else {
                val categories = selectCategories(flatCategories, main)
                    .apply {
                        addBrandsCategory(this, addBrands)
                        if (blackFridayMainCategory != null && addBlackFriday) {
                            addBlackFridayCategory(this, blackFridayMainCategory)
                        }
                    }
                Single.just(categories)
            }
        } else Single.just(listOf())
    }

    /**
     * Flat mode returns a copy of every top-level item, because drop(0) keeps everything.
     * Otherwise only the first item's children are used, which is safe because main was checked
     * non-empty.
     */
    private fun selectCategories(
        flatCategories: Boolean,
        main: List<Category>
    ) = if (flatCategories) main.drop(0) else main[0].children

    /**
     * Categories whose code has no Black Friday name are left untouched.
     */
    private fun addBlackFridayCategory(
        categories: List<Category>,
        blackFridayMainCategory: BlackFridayMainCategory
    ) {
        categories.forEach { category ->
            getBlackFridayCategoryName(category, blackFridayMainCategory)
                ?.let {
                    // For children [A, B], Brands is added first to give [Brands, A, B], then this
                    // gives [Black Friday, Brands, A, B]. The entry copies the parent's icon and
                    // url, and unlike the brands entry it passes true as its last argument.
                    category.children.add(
                        0,
                        Category("-1", it, category.icon, null, category.url, mutableListOf(), true)
                    )
                }
        }
    }

    /**
     * Each category gets its own brands entry named brandsCategoryName, again copying the parent's
     * icon and url.
     */
    private fun addBrandsCategory(categories: List<Category>, addBrands: Boolean) {
        if (addBrands) {
            categories.forEach { category ->
                category.children.add(
                    0,
                    Category("-1", brandsCategoryName, category.icon, null, category.url, mutableListOf())
                )
            }
        }
    }

    private fun getBlackFridayCategoryName(
        category: Category,
        blackFridayMainCategory: BlackFridayMainCategory
    ): String? {
        // The three codes are compared in order, so if two constants were equal the earlier branch
        // would win. Any other code gives null and no Black Friday entry.
        return when (category.code) {
            constantsRepository.manCategoryCode -> {
                blackFridayMainCategory.manName
            }
            constantsRepository.womanCategoryCode -> {
                blackFridayMainCategory.womanName
            }
            constantsRepository.kidCategoryCode -> {
                blackFridayMainCategory.kidName
            }
            else -> {
                null
            }
        }
    }
}
