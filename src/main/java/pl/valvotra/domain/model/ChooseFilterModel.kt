/*
 * Describes the filters a user can choose from, as a sealed hierarchy so each kind of filter has
 * its own shape. The value-list filters (common, size, colour and brand) carry selectable values
 * and the ids currently applied, which can be reassigned. Price and discount filters carry numeric
 * bounds under fixed codes. A brand filter can be turned into a BrandSearchModel for brand search.
 */
package pl.valvotra.domain.model

class ChooseFilterModel {

    data class FilterDto(
        val filters: List<FrontFilterDto>
    )

    data class FilterValue(val id: String, val name: String, val color: String?)

    sealed class FrontFilterDto {

        /**
         * Every filter exposes a code. Price and discount filters hard-code theirs instead of
         * taking it from input.
         */
        abstract val code: String

        data class CommonFilter(
            val id: String,
            val name: String,
            override val code: String,
            var appliedFilters: List<String>,
            val filterValues: List<FilterValue>
        ): FrontFilterDto()

        data class SizeFilter(
                val id: String,
                val name: String,
                override val code: String,
                var appliedFilters: List<String>,
                val filterValues: List<FilterValue>
        ): FrontFilterDto()


        data class PriceFilter(
                var key: String,
                var type: String,
                var min: Int,
                var max: Int
            ) : FrontFilterDto() {

            override val code = "final_price"
        }

        data class DiscountFilter(
                var key: String,
                var type: String,
                var min: Int =  0
        ): FrontFilterDto() {

            override val code = "discount"
        }

        data class ColorFilter(
                val id: String,
                val name: String,
                override val code: String,
                var appliedFilters: List<String>,
                val filterValues: List<FilterValue>
        ): FrontFilterDto()

        data class BrandFilter(
                val id: String,
                val name: String,
                override val code: String,
                var appliedFilters: List<String>,
                val filterValues: MutableList<FilterValue>
        ): FrontFilterDto() {

            /**
             * Brands are sorted by name with its first letter uppercased, so case does not split
             * the order. For example, "adidas" is compared as "Adidas" and sorts before "Puma"
             * rather than after it. Each value becomes a Brand with the same id and name.
             */
            fun toBrandSearchModel(mainCategoryId: String?): BrandSearchModel {
                return BrandSearchModel(
                        id,
                        code,
                        filterValues.sortedBy { it.name.capitalize() }
                                .map { Brand(it.id, it.name, 1) },
                        mainCategoryId
                )
            }
        }
    }
}
