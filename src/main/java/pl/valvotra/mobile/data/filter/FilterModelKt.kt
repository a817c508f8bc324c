/*
 * Converts FilterModel to and from its domain API form and edits its selected filters.
 * removeFilterChange and mergeFilterChange replace the receiver's change, mutate its selection map
 * in place and return the same instance. copyFilters and addFilterValue go through the data-class
 * copy. copyFilters gives the model its own selection map, but the SelectedFilter entries inside
 * that map stay shared.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.mobile.ui.shop.listing.model.SpecialCategory
import pl.valvotra.mobile.ui.shop.listing.model.toListingProducts
import pl.valvotra.mobile.ui.shop.listing.model.toListingProductsApi

fun FilterModel.copyFilters() = copy(
    change = change?.copy(selectedFilterIds = change?.selectedFilterIds?.toMutableMap())
)

fun FilterModel.toFilterModelApi() =
    FilterModelApi(
        change?.toFilterChangeApi(),
        filterParameters.toFilterParametersApi(),
        listingProducts.toListingProductsApi()
    )

fun FilterModelApi.toFilterModel() =
    FilterModel(
        filterChangeApi?.toFilterChange(),
        filterParametersApi.toFilterParameters(),
        listingProductsApi.toListingProducts()
    )

/**
 * A null model, a missing category or a category with a null id all yield the fixed default
 * "northwind".
 */
fun FilterModel?.getCategoryName(): String {
    return this?.let {
        it.filterParameters.selectedCategory?.id ?: "northwind"
    } ?: "northwind"
}

/**
 * The model is LIST_OF_IDS only when it has a non-empty id list; otherwise it has no special
 * category.
 */
fun FilterModel.getSpecialCategory() = when {
    listingProducts.ids.isNotEmpty() -> SpecialCategory.LIST_OF_IDS
    else -> null
}

// Removes the given options from the current selection in place; empty filters are dropped.
fun FilterModel.removeFilterChange(change: FilterChange?): FilterModel {
    val removedFilterIds = change?.selectedFilterIds
    if (removedFilterIds != null) {
        // The change is replaced by a copy, but apply edits the same map object. With no current
        // change, the change stays null and nothing is removed.
        this.change = this.change?.copy(
            selectedFilterIds = this.change?.selectedFilterIds?.apply {
                removedFilterIds.entries.forEach { filterIdEntry ->
                    this[filterIdEntry.key]?.also {
                        filterIdEntry.value.options.forEach { option -> it.removeOption(option) }
                        // Keys missing from the current selection are skipped. A filter left with
                        // no options is dropped: removing {a} from {a} deletes the key, while
                        // removing {a} from {a,b} keeps {b}.
                        if (it.isEmpty()) this.remove(filterIdEntry.key) else this[filterIdEntry.key] = it
                    }
                }
            }
        )
    }
    return this
}

// Adds the given options to the current selection in place; without a current change the result is null.
fun FilterModel.mergeFilterChange(change: FilterChange?): FilterModel {
    val newFilterIds = change?.selectedFilterIds
    this.change = if (newFilterIds != null) {
        this.change?.copy(
            selectedFilterIds = this.change?.selectedFilterIds?.apply {
                // The loop runs over a copy of the incoming map, so it stays valid even when that
                // map is the same object as the current selection.
                newFilterIds.toMap().entries.forEach { filterIdEntry ->
                    this[filterIdEntry.key]?.also {
                        // The existing options set is extended in place, skipping duplicates, then
                        // wrapped in a new SelectedFilter that takes the incoming code.
                        val options = it.options
                        filterIdEntry.value.options.forEach { option ->
                            if (!options.contains(option)) options.add(option)
                        }
                        this[filterIdEntry.key] = SelectedFilter(
                            code = filterIdEntry.value.code,
                            options = options
                        )
                    } ?: run {
                        // A key not yet in the selection takes the incoming SelectedFilter object
                        // itself.
                        this[filterIdEntry.key] = filterIdEntry.value
                    }
                }
            }?.toMutableMap() ?: newFilterIds
        )
    } else {
        null
    }
    return this
}

fun FilterModel.addFilterValue(filter: Pair<String, String>): FilterModel {
    // Options come from the current filter for the key and are mutated in place, or from a new set
    // when the key is absent. A new key gets an empty code.
    val selectedFilter = change?.selectedFilterIds?.get(filter.first)
    val options = selectedFilter?.options ?: mutableSetOf()
    options.add(filter.second)
    return copy(
        change = change?.copy(
            selectedFilterIds = change?.selectedFilterIds?.apply {
                this[filter.first] = SelectedFilter(
                    code = selectedFilter?.code ?: "",
                    options = options
                )
            }
        )
    )
}
