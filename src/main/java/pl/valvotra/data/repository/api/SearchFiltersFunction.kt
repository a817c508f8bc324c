/*
 * Maps the selected store to a one-item search whose response is used only for its filter
 * metadata, turning that into a FilterDto. A null store fails with EmptyLocalStoreException. The
 * request goes to the brand search or the general search depending on searchForBrands, carrying
 * the store's locale and currency and the current parameters, price range and discount range. The
 * raw filters and search query sections of the response are then decoded with the map helpers and
 * combined by createFilterDto.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.model.ChooseFilterModel
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.WebsiteStoreDetails

internal class SearchFiltersFunction(
    private val searchForBrands: Boolean,
    private val impl: OfferApiRepositoryImpl,
    private val model: FiltersModel?,
    private val category: String
) :
    Function1<WebsiteStoreDetails?, SingleSource<ChooseFilterModel.FilterDto>> {

    override fun invoke(store: WebsiteStoreDetails?): SingleSource<ChooseFilterModel.FilterDto> {

        return if (store == null) Single.error(EmptyLocalStoreException())
        else impl.apiService.let { api ->
            val locale = store.locale
            val currency = store.currency
            // With no model, all three arguments are passed as null.
            val filterParams = impl.buildFilterParamsFor(model?.parameters, model?.priceRange,model?.discountRange)
            (if (searchForBrands) api.searchForBrandsWithDefaults(
                filterParams,
                category,
                locale = locale,
                currency = currency,
                pageSize = 1
            )
            else api.searchWithDefaults(
                filterParams,
                category,
                locale = locale,
                currency = currency,
                pageSize = 1
            ))
                .flatMap {
                    // Only filters and searchQuery are read from the response, so a page size of 1
                    // is enough. A missing searchQuery gives an empty map, while filters that are
                    // not a map also decode to empty.
                    val searchFilters =
                        it.filters.toSearchFilters(impl.moshiAdapters)
                    val searchQueryFilters =
                        it.searchQuery?.toSearchQueryFilters(impl.moshiAdapters)
                            ?: emptyMap()
                    Single.just(
                        impl.createFilterDto(
                            searchFilters,
                            searchQueryFilters
                        )
                    )
                }
        }
    }
}
