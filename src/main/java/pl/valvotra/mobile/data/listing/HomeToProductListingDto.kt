/*
 * Holds the title, category and optional special-category and filter settings used to open a
 * product listing.
 */
package pl.valvotra.mobile.data.listing

import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterToShow
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.listing.model.SpecialCategory

/**
 * Only the first three fields are required; the other four default to null or false.
 */
data class HomeToProductListingDto(
    val title: String,
    val categoryId: String,
    val rootCategory: ListingCategoryModel,
    val specialCategory: SpecialCategory? = null,
    val filter: FilterToShow? = null,
    val filterModel: FilterModel? = null,
    val ignoreNewTitle: Boolean = false
)
