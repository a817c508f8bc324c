/*
 * Fills the base view model's LiveData from three use cases. Each operation wraps a use case
 * stream in a subscribe helper and hands it to start. The callbacks write the outcome into the
 * shared fields, as a value or as a Result that observers can test for failure.
 */
package pl.valvotra.mobile.ui.favourites.brandsList

import pl.valvotra.domain.usecase.categories.GetBrandsUseCase
import pl.valvotra.domain.usecase.filters.AddBrandFilterIdsUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ext.subscribeSingleSilently

/**
 * Takes one use case for each abstract operation of the base class.
 */
class BrandsListViewModelImpl(
    private val getBrands: GetBrandsUseCase,
    private val addBrandFilterIdsUseCase: AddBrandFilterIdsUseCase,
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase
) : BrandsListViewModel() {

    override fun loadBrands(categoryId: String, searchText: String, useMainCategoryId: Boolean) {
        // On success, every domain brand becomes a new Brand built from only its id and name.
        // filteredBrands is reset to that whole list after loadResult is set. On failure, both
        // lists become empty before the error is posted, so the screen never keeps a list that is
        // out of date.
        start(
            getBrands.getBrands(
                categoryId = categoryId,
                searchText = searchText,
                useMainCategoryId = useMainCategoryId,
            ).subscribeSingle(
                onSuccess = { brandsList ->
                    mainCategoryId.value = brandsList.mainCategoryId
                    filterIdAndCode.value = brandsList.filterId to brandsList.filterCode
                    brands.value = brandsList.brands.map { brand ->
                        Brand(
                            id = brand.id,
                            name = brand.name
                        )
                    }
                    loadResult.value = Result.success(true)
                    filteredBrands.value = brands.value
                },
                onFailure = {
                    brands.value = listOf()
                    filteredBrands.value = brands.value
                    loadResult.value = Result.failure(it)
                }
            )
        )
    }

    override fun saveFilterBrands(filterBrandsIds: List<String>) {
        // On success, the ids that were passed in come back in saveFilterResult, so observers can
        // use them without reading the selection again. A failure carries the error instead.
        start(
            addBrandFilterIdsUseCase.addBrandFilterIds(filterBrandsIds)
                .subscribeCompletable(
                    onSuccess = {
                        saveFilterResult.value = Result.success(filterBrandsIds)
                    },
                    onFailure = {
                        saveFilterResult.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * Failures here are ignored, and a null store or url leaves webStoreUrl unchanged.
     */
    override fun loadCurrentWebStore() {
        // Unlike the other two operations, this one posts no Result, so observers only ever see a
        // url and get no sign of an error.
        start(
            getCurrentStoreUseCase.getCurrentStoreDetails().subscribeSingleSilently(
                success = { webStoreDetails ->
                    webStoreDetails?.url?.let {
                        webStoreUrl.value = it
                    }
                },
                error = {

                }
            )
        )
    }
}
