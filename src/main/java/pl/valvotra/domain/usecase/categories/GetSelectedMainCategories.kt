/*
 * Loads the category tree and returns the name and children of one top-level category. That
 * category is chosen by an explicit MainCategory, by a top category id, or by the current zone.
 * fetchSelectedCategories decides which of these applies, and fetchCategoriesForMainCategory
 * performs the lookup. The addBrands, filterEmptyCategories and addBlackFriday flags are forwarded
 * unchanged to GetCategoriesTreeUseCase.
 */
package pl.valvotra.domain.usecase.categories

import io.reactivex.Single

import pl.valvotra.domain.model.Category
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

class GetSelectedMainCategories(
    private val getMainCategoryUseCase: GetCategoriesTreeUseCase,
    private val getAppropriateZoneUseCase: GetAppropriateZoneUseCase,
    private val constantsRepository: ConstantsRepository
) {

    /**
     * A non-null selectedCategory wins, and topCategoryId is then ignored. For example,
     * selectedCategory = KID with topCategoryId = "x" reaches the else branch and returns the kid
     * category.
     */
    fun fetchSelectedCategories(
        addBrands: Boolean = true,
        filterEmptyCategories: Boolean = false,
        selectedCategory: MainCategory?,
        addBlackFriday: Boolean = true,
        topCategoryId: String? = null
    ): Single<Pair<String, List<Category>>> = when {
        // With neither input given, an empty topCategoryId counts as absent, and the zone from
        // GetAppropriateZoneUseCase picks the category.
        selectedCategory == null && topCategoryId.isNullOrEmpty() -> {
            getAppropriateZoneUseCase.getAppropriateZone().flatMap { mainCategory ->
                fetchCategoriesForMainCategory(
                    addBrands = addBrands,
                    filterEmptyCategories = filterEmptyCategories,
                    addBlackFriday = addBlackFriday,
                    category = mainCategory
                )
            }
        }
        // Passing category = null makes the lookup below match on topCategoryId instead of a
        // configured constant.
        selectedCategory == null && !topCategoryId.isNullOrEmpty() -> {
            fetchCategoriesForMainCategory(
                addBrands = addBrands,
                filterEmptyCategories = filterEmptyCategories,
                addBlackFriday = addBlackFriday,
                category = null,
                topCategoryId = topCategoryId
            )
        }
        else -> {
            fetchCategoriesForMainCategory(
                addBrands = addBrands,
                filterEmptyCategories = filterEmptyCategories,
                addBlackFriday = addBlackFriday,
                category = selectedCategory
            )
        }
    }

    /**
     * Only the top-level list is searched. When nothing matches, first throws
     * NoSuchElementException, which flatMap turns into a failed Single. Both calls in each branch
     * use the same predicate, so name and children come from the same first matching entry. A null
     * category falls to the branch that matches codes against topCategoryId.
     */
    fun fetchCategoriesForMainCategory(
        addBrands: Boolean = true,
        filterEmptyCategories: Boolean = false,
        category: MainCategory?,
        addBlackFriday: Boolean = true,
        topCategoryId: String? = null
    ): Single<Pair<String, List<Category>>> = getMainCategoryUseCase.getCategoriesTree(
        addBrands = addBrands,
        filterEmptyCategories = filterEmptyCategories,
        addBlackFriday = addBlackFriday
    ).flatMap { categories ->
        when (category) {
            MainCategory.WOMAN -> Single.just(
                Pair(
                    first = categories.first { it.code == constantsRepository.womanCategoryCode }.name,
                    second = categories.first { it.code == constantsRepository.womanCategoryCode }.children
                )
            )
            MainCategory.MAN -> Single.just(
                Pair(
                    first = categories.first { it.code == constantsRepository.manCategoryCode }.name,
                    second = categories.first { it.code == constantsRepository.manCategoryCode }.children
                )
            )
            MainCategory.KID -> Single.just(
                Pair(
                    first = categories.first { it.code == constantsRepository.kidCategoryCode }.name,
                    second = categories.first { it.code == constantsRepository.kidCategoryCode }.children
                )
            )
            else -> Single.just(
                Pair(
                    first = categories.first { it.code == topCategoryId }.name,
                    second = categories.first { it.code == topCategoryId }.children
                )
            )
        }
    }
}
