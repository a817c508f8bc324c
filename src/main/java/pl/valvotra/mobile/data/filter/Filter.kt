/*
 * Models each kind of product filter as a case of a sealed hierarchy, where each case holds its
 * own data and decides through isActive whether it narrows the results. Filters built on lists are
 * active once any entry is selected. The price, category and discount filters compare their values
 * against a neutral state instead.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.data.Color
import pl.valvotra.mobile.data.size.Size

sealed class Filter {

    /**
     * Each case reports whether it differs from its neutral state, and hasActiveFilter applies
     * this check across a whole list.
     */
    abstract fun isActive(): Boolean

    class PriceFilter(
        val priceKey: String,
        val priceType: String,
        val price: Price
    ) : Filter() {
        override fun isActive(): Boolean {
            return with(price) {
                // Both bounds must be set, and at least one must move off its limit: with limits
                // 0..500, a selection of 0..500 is inactive, while 50..500 is active.
                selectedMin != null && selectedMax != null && (selectedMin != minLimit || selectedMax != maxLimit)
            }
        }
    }

    class CommonFilter(
        val filterId: String,
        val filterName: String,
        val filterCode: String,
        val filterTypes: List<CommonFilterType>
    ) : Filter() {
        override fun isActive(): Boolean {
            return filterTypes.any { it.isSelected }
        }
    }

    class SizeFilter(
        val sizeId: String,
        val sizeTitle: String,
        val sizeCode: String,
        val sizeList: List<Size>
    ) : Filter() {
        override fun isActive(): Boolean {
            return sizeList.any { it.isSelected }
        }
    }

    class ColorFilters(
        val colorFilterId: String,
        val colorFilterCode: String,
        val colorFilterColors: List<Color>
    ) : Filter() {
        override fun isActive(): Boolean {
            return colorFilterColors.any { it.isSelected }
        }
    }

    class BrandFilter(
        val brandFilterId: String,
        val brandFilterCode: String,
        val brandFilterBrands: List<Brand>
    ) : Filter() {
        override fun isActive(): Boolean {
            return brandFilterBrands.any { it.isSelected }
        }
    }

    class CategoryFilter(
        var isCategoryAllSelected: Boolean = false,
        var categoryId: String? = null,
        var categoryName: String = ""
    ) : Filter() {

        override fun isActive(): Boolean {
            // Selecting all categories is the neutral state, so any narrower choice counts as
            // active.
            return !isCategoryAllSelected
        }
    }

    class DiscountFilter(
        val discountKey: String,
        val discountType: String,
        var minDiscount: Int
    ) : Filter() {

        override fun isActive(): Boolean {
            // A minimum discount of zero or below means no discount filtering.
            return minDiscount > 0
        }
    }
}
