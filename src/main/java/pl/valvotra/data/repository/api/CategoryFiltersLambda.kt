/*
 * Builds the filter options available for a category from one search request made with the user's
 * current filters. The store details supply the locale and currency, and withBrands picks which of
 * two search endpoints is called. The response's filter definitions and its echoed query filters
 * are both parsed with the repository's Moshi adapters and then combined by buildFilterDtoFor. A
 * missing query or query filter set becomes an empty map.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.model.ChooseFilterModel.FilterDto
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.WebsiteStoreDetails

internal class CategoryFiltersLambda(
    private val withBrands: Boolean,
    private val repository: OfferApiRepositoryImpl,
    private val filters: FiltersModel?,
    private val categoryId: String
) : Function1<WebsiteStoreDetails?, SingleSource<FilterDto>> {
    override fun invoke(
        details: WebsiteStoreDetails?
    ): SingleSource<FilterDto> {
        // Null details mean no local store is set, so the stream fails instead of sending a
        // request.
        details ?: return Single.error(EmptyLocalStoreException())
        // Both branches send the same filter query with a page size of 1, because the flatMap
        // below reads only the filters and search query of the response and never its products.
        return (if (withBrands) {
            repository.apiService
                .searchForCategoryWithBrands(
                    parameters = repository.createFiltersQuery(
                        filters?.parameters,
                        filters?.priceRange,
                        filters?.discountRange
                    ),
                    locale = details.locale,
                    currency = details.currency,
                    pageSize = 1,
                    categoryId = categoryId
                )
        } else {
            repository.apiService
                .searchForCategory(
                    parameters = repository.createFiltersQuery(
                        filters?.parameters,
                        filters?.priceRange,
                        filters?.discountRange
                    ),
                    locale = details.locale,
                    currency = details.currency,
                    pageSize = 1,
                    categoryId = categoryId
                )
        })
            .flatMap { response ->
                Single.just(
                    repository.buildFilterDtoFor(
                        filters = response.filters.toSearchFilters(
                            adapters = repository.moshiAdapters
                        ),
                        queryFilters = response.searchQuery
                            ?.filters
                            ?.toSearchQueryFilters(
                                adapters = repository.moshiAdapters
                            )
                            ?: emptyMap()
                    )
                )
            }
    }
}
