/*
 * Builds search hint aggregations for a search text, producing one Aggregations per category.
 * invoke prefers stored pre-search data. When none is stored, searchByPreSearchFlag tries stored
 * categories, and failing those, the category tree from GetCategoriesTreeUseCase. Each branch
 * requests hints once per category and keeps only the hints that matchCategoryAggregation ties to
 * that category. The category and tree branches also zip in a brands request to get the filter id.
 * The per-category Singles are then zipped into one list, which keeps the order of the categories.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalPreSearchException
import pl.valvotra.domain.ext.flatMapSingleOrError
import pl.valvotra.domain.ext.inParallel
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.Aggregations
import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.search.SearchHintCategory
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase
import pl.valvotra.domain.utils.CategoryUtils

/**
 * Keeps no state between calls. The emptiness checks and the later data reads call the repository
 * separately, so each chosen branch fetches its data again after the check.
 */
class SearchHintUseCase(
    private val apiRepository: ApiRepository,
    private val getCategoriesTreeUseCase: GetCategoriesTreeUseCase,
    private val preSearchDataRepository: PreSearchDataRepository,
) {

    // Uses stored pre-search data when present, otherwise falls back to category based hints
    operator fun invoke(searchText: String): Single<List<Aggregations>> {
        // isEmpty turns the stored data lookup into a true or false Single. True means nothing is
        // stored and sends the call down the fallback chain.
        return preSearchDataRepository.get()
            .isEmpty()
            .flatMap { isPreSearchDataEmpty ->
                when (isPreSearchDataEmpty) {
                    true -> searchByPreSearchFlag(searchText)
                    false -> searchWithPreSearchData(searchText)
                }
            }
    }

    //For searchHints based on categories
    private fun searchByCategories(searchText: String): Single<List<Aggregations>> {
        // toSingle relies on searchByPreSearchFlag having already seen a non-empty category
        // result. For example, three stored categories lead to three hint requests and three brand
        // requests, which give three Aggregations in category order.
        return preSearchDataRepository.getCategories()
            .toSingle()
            .map { categories ->
                categories.map { category ->
                    zipSingles(
                        apiRepository.getSearchHints(text = searchText),
                        apiRepository.getBrandsInCategory(categoryId = category.code)
                    ) { searchHintResult, brandModel ->
                        Aggregations(
                            category = Aggregations.Category(
                                category.code,
                                category.name,
                                brandModel.filterId,
                                category.children.mapNotNull { it.code to it.name }
                            ),
                            producers = emptyList(),
                            categories = searchHintResult.categories.mapNotNull { searchHintCategory ->
                                matchCategoryAggregation(searchHintCategory, category)
                            }
                        )
                    }
                }
            }
            .flatMap { singles ->
                Single.zip(singles.map { single -> single.inParallel() }) { array ->
                    array.toList()
                        .map { it as Aggregations }
                }
            }
    }

    /**
    * finds category aggregation based on 'category' from search hint result.
    * aggregations should contains only hints from searched category, so if hint is from another category, it returns null
    */
    private fun matchCategoryAggregation(
        searchHintCategory: SearchHintCategory,
        preSearchCategory: Category
    ): Aggregations.Aggregation? {
        // The hint must belong to the same main category. For example, a hint with main category
        // "Tools" checked against pre-search category "Garden" returns null, and the caller's
        // mapNotNull drops it.
        if (searchHintCategory.mainCategoryName != preSearchCategory.name) return null

        // Looks the hint name up inside the pre-search category and uses only the first match. If
        // nothing matches, the result is null and the hint is dropped.
        val aggregationCategory = CategoryUtils.findCategoriesByName(
            searchHintCategory.name,
            preSearchCategory,
            true
        ).firstOrNull()

        // Builds the aggregation from the matched category's code and name, not from the hint's
        // own values.
        return aggregationCategory?.run {
            Aggregations.Aggregation(code, name)
        }
    }

    /**
     * Uses the brand model already stored in each pre-search aggregate, so it makes only one hint
     * request per aggregate and no brands request.
     */
    private fun searchWithPreSearchData(searchText: String): Single<List<Aggregations>> {
        // invoke routes here only after get() reported stored data. Each aggregate becomes one
        // Single, and the combiner casts the zipped array back to Aggregations in aggregate order.
        return preSearchDataRepository.get()
            .map { preSearchData ->
                preSearchData.aggregates.map { preSearchAggregate ->
                    apiRepository.getSearchHints(searchText).map { searchHintResult ->
                        Aggregations(
                            category = Aggregations.Category(
                                preSearchAggregate.category.code,
                                preSearchAggregate.category.name,
                                preSearchAggregate.brandModel.filterId,
                                preSearchAggregate.category.children
                                    .mapNotNull { it.code to it.name }
                            ),
                            producers = emptyList(),
                            categories = searchHintResult.categories.mapNotNull { searchHintCategory ->
                                matchCategoryAggregation(
                                    searchHintCategory,
                                    preSearchAggregate.category
                                )
                            })
                    }
                }
            }.flatMapSingleOrError(EmptyLocalPreSearchException()) { singles ->
                Single.zip(singles.map { single -> single.inParallel() }) { array ->
                    array.toList()
                        .map { it as Aggregations }
                }
            }
    }

    // Uses the category tree when no stored categories are available
    private fun searchByPreSearchFlag(searchText: String): Single<List<Aggregations>> {
        // True means no categories are stored, so the category tree is used. False uses the stored
        // categories.
        return preSearchDataRepository.getCategories()
            .isEmpty()
            .flatMap { isUsedHardCodedPreSearch ->
                when (isUsedHardCodedPreSearch) {
                    true -> searchByCategoryTree(searchText)
                    false -> searchByCategories(searchText)
                }
            }
    }

    //For searchHintBased on categories from category tree
    private fun searchByCategoryTree(searchText: String): Single<List<Aggregations>> {
        // Brands are left out of the tree because searchByCategoryTree fetches each category's
        // filter id itself. Categories reported as empty are filtered out before any hint requests
        // are made.
        return getCategoriesTreeUseCase.getCategoriesTree(
            addBrands = false,
            filterEmptyCategories = true
        ).map { categories ->
            categories.flatMap { category ->
                listOf(
                    zipSingles(
                        apiRepository.getSearchHints(searchText),
                        apiRepository.getBrandsInCategory(categoryId = category.code)
                    ) { searchHintResult, brandModel ->
                        Aggregations(
                            category = Aggregations.Category(
                                category.code,
                                category.name,
                                brandModel.filterId,
                                category.children.map { childCategory ->
                                    childCategory.code to childCategory.name
                                }
                            ),
                            producers = emptyList(),
                            categories = searchHintResult.categories.mapNotNull { searchHintCategory ->
                                matchCategoryAggregation(searchHintCategory, category)
                            }
                        )
                    }
                )
            }
        }.flatMap { singles ->
            Single.zip(
                singles.map { single ->
                    single.inParallel()
                }
            ) { array ->
                array.toList()
                    .map { it as Aggregations }
            }
        }
    }
}
