/*
 * Describes one product listing to open: its title, category id, root category and optional filter
 * state. Equality covers all six properties.
 */
package pl.valvotra.mobile.data.cart

import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterToShow
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.listing.model.SpecialCategory

class ProductListingDto(
    val title: String,
    val categoryId: String,
    val rootCategory: ListingCategoryModel,
    val filterModel: FilterModel?,
    val specialCategory: SpecialCategory? = null,
    val filter: FilterToShow? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListingDto) return false

        if (title != other.title) return false
        if (categoryId != other.categoryId) return false
        if (rootCategory != other.rootCategory) return false
        if (filterModel != other.filterModel) return false
        if (specialCategory != other.specialCategory) return false
        if (filter != other.filter) return false

        return true
    }

    /**
     * The hash folds in the same fields that equals compares, in the same order with multiplier
     * 31, so equal listings always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + rootCategory.hashCode()
        result = 31 * result + (filterModel?.hashCode() ?: 0)
        result = 31 * result + (specialCategory?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductListingDto(title=$title, categoryId=$categoryId, rootCategory=$rootCategory, filterModel=$filterModel, specialCategory=$specialCategory, filter=$filter)"
    }
}
