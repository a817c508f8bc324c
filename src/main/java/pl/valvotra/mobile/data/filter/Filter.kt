package pl.valvotra.mobile.data.filter

import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.data.Color
import pl.valvotra.mobile.data.size.Size

/**
 * Each subtype decides for itself when it narrows the results.
 */
sealed class Filter {

    abstract fun isActive(): Boolean

    class PriceFilter(
        val key: String,
        val type: String,
        val price: Price
    ) : Filter() {
        override fun isActive(): Boolean {
            return with(price) {
                // Active only once both initial bounds are known and the current range differs
                // from them; with either initial bound null the filter never counts as active.
                initialMin != null && initialMax != null && (initialMin != min || initialMax != max)
            }
        }
    }

    class CommonFilter(
        val id: String,
        val name: String,
        val code: String,
        val commonFilterTypes: List<CommonFilterType>
    ) : Filter() {
        override fun isActive(): Boolean {
            return commonFilterTypes.any { it.isSelected }
        }
    }

    class SizeFilter(
        val id: String,
        val title: String,
        val code: String,
        val sizes: List<Size>
    ) : Filter() {
        override fun isActive(): Boolean {
            return sizes.any { it.isSelected }
        }
    }

    class ColorFilters(
        val id: String,
        val code: String,
        val colors: List<Color>
    ) : Filter() {
        override fun isActive(): Boolean {
            return colors.any { it.isSelected }
        }
    }

    class BrandFilter(
        val id: String,
        val code: String,
        val brands: List<Brand>
    ) : Filter() {
        override fun isActive(): Boolean {
            return brands.any { it.isSelected }
        }
    }

    class CategoryFilter(
        var isAllSelected: Boolean = false,
        var categoryid: String? = null,
        var categoryName: String = ""
    ) : Filter() {

        override fun isActive(): Boolean {
            // Inverted flag: the category filter is active whenever a specific category is chosen
            // rather than all of them.
            return !isAllSelected
        }
    }

    class DiscountFilter(
        val key: String,
        val type: String,
        var min: Int
    ) : Filter() {

        override fun isActive(): Boolean {
            // A minimum of zero means no discount restriction, so only a positive minimum makes
            // this active.
            return min > 0
        }
    }
}
