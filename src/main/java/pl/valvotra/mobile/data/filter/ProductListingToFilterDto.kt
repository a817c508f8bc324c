/*
 * Bundles a filter model, optional immutable filters and category scope and position values into
 * one holder.
 */
package pl.valvotra.mobile.data.filter

data class ProductListingToFilterDto(
    val filterModel: FilterModel,
    val immutableFilters: ImmutableFilters?,
    val scopeId: String,
    val parentCategoryId: String,
    val isDefaultFilter: Boolean,
    val categoriesNumber: Int,
    val currentCategoryPosition: Int,
    val defaultCategoryName: String?
)
