/*
 * Supplies pre-search data from the stored copy, or builds it when none is stored. To build it,
 * the category tree is fetched, brands are loaded for each category, and the result is saved
 * before it is emitted. Only the empty case makes network calls and a save.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.toResultSingle
import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.PreSearchAggregate
import pl.valvotra.domain.model.PreSearchData
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase

class GetPreSearchDataUseCase(
    private val getCategoriesTreeUseCase: GetCategoriesTreeUseCase,
    private val apiRepository: ApiRepository,
    private val preSearchDataRepository: PreSearchDataRepository
) {

    fun loadPreSearchData(): Single<PreSearchData> {
        // The repository is read twice: once to test for emptiness and once more to emit the
        // stored value.
        return preSearchDataRepository.get().isEmpty().flatMap { isStoredDataEmpty ->
            loadWhenMissing(isStoredDataEmpty)
        }
    }

    /**
     * The tree is asked for without the brands entry and without empty categories.
     */
    private fun loadWhenMissing(isStoredDataEmpty: Boolean): Single<PreSearchData> =
        if (isStoredDataEmpty) getCategoriesTreeUseCase.getCategoriesTree(
            addBrands = false, filterEmptyCategories = true
        ).flatMap { categoryList -> buildBrandAggregates(categoryList) }
        else
            preSearchDataRepository.get().toSingle()

    /**
     * Loads the brand model of each category and pairs it with its category,
     * then stores the collected data.
     */
    private fun buildBrandAggregates(categoryList: List<Category>): Single<PreSearchData> {
        // zip emits once every brand request has succeeded, with aggregates in the same order as
        // categoryList. An empty categoryList makes zip fail with NoSuchElementException. The cast
        // is needed because zip passes the results as an Object array.
        return Single
            .zip(
                categoryList.map { category ->
                    apiRepository.getBrandsInCategory(category.code).toResultSingle()
                        .map { brandModelList -> PreSearchAggregate(category, brandModelList) }
                }
            ) { results ->
                @Suppress("UNCHECKED_CAST")
                PreSearchData(results.toList() as List<PreSearchAggregate>)
            }.flatMap { preSearchData ->
                savePreSearchData(preSearchData)
            }
    }

    /**
     * The data is emitted only after the save completes, so a failed save fails the whole load.
     */
    private fun savePreSearchData(preSearchData: PreSearchData): Single<PreSearchData> {
        return preSearchDataRepository.savePreSearchData(preSearchData)
            .andThen(Single.just(preSearchData))
    }
}
