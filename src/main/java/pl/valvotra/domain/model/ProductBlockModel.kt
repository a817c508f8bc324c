/*
 * Holds one block of products: the items shown, the full item list, an extended flag and a filter.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.filter.FilterModelApi

data class ProductBlockModel(
    val categoryId: String,
    val isExtended: Boolean,
    val items: List<ProductItem>,
    val filterModelApi: FilterModelApi,
    val allItems: List<ProductItem>
) {
    companion object {
        /**
         * Sets categoryId to an empty string and builds the filter with
         * FilterModelApi.ofProductIds().
         */
        fun create(
            isExtended: Boolean,
            items: List<ProductItem>,
            allItems: List<ProductItem>
        ) =
            ProductBlockModel("", isExtended, items, FilterModelApi.ofProductIds(), allItems)

        /**
         * Has no items and is not extended.
         */
        fun empty() = ProductBlockModel(
            "",
            false,
            emptyList(),
            FilterModelApi.ofProductIds(),
            emptyList()
        )
    }
}
