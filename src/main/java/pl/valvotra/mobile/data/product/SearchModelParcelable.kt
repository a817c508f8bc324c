/*
 * Converts a domain SearchModel into a Parcelable snapshot so a search, its filters, sort and page
 * can travel in a Parcel. The toSearchModel extension in SearchModelParcelableKt reverses the
 * conversion field by field.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.mobile.data.filter.apiToSelectedFilter

@Parcelize
data class SearchModelParcelable(
    val search: String?,
    val categories: List<String>,
    val filters: FiltersModel?,
    val sortType: SortModel?,
    val page: Int
) : Parcelable {
    /**
     * Copies the domain model field by field. Null filters, price range, discount range,
     * parameters or sort stay null, and each parameter value goes through apiToSelectedFilter
     * while its key is kept.
     */
    constructor(model: SearchModel) : this(
        search = model.search,
        categories = model.categories,
        filters = model.filters?.let { filterModel ->
            FiltersModel(
                priceRange = filterModel.priceRange?.let {
                    FiltersModel.PriceRange(
                        key = it.key,
                        type = it.type,
                        min = it.min,
                        max = it.max
                    )
                },
                discountRange = filterModel.discountRange?.let {
                    FiltersModel.DiscountRange(
                        key = it.key,
                        type = it.type,
                        min = it.min
                    )
                },
                parameters = filterModel.parameters?.mapValues { (_, v) -> v.apiToSelectedFilter() }
            )
        },
        sortType = model.sortRequestModel?.let { SortModel(sortType = it.sortType, sortOrder = it.sortOrder) },
        page = model.page,
    )
}
