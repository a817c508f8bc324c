package pl.valvotra.domain.model.filter

data class FilterModelApi(
        var filterChangeApi: FilterChangeApi?,
        val filterParametersApi: FilterParametersApi,
        val listingProductsApi: ListingProductsApi
) {
    /**
     * @return true when no price, filter or sort is set and either no category is selected
     * or the "valvotra" category is selected with listed products. Otherwise false is returned.
     */
    fun isDefaultView(): Boolean {
        filterChangeApi?.run {
            // Any single price bound, selected filter or sort code makes the view non-default.
            maxPrice?.let { return false }
            minPrice?.let { return false }
            if (!selectedFilterIds.isNullOrEmpty()) return false
            sortCode?.let { return false }
        }
        // With no change set, the "valvotra" category counts as default only when products were
        // listed.
        return filterParametersApi.selectedCategoryApi == null ||
                (filterParametersApi.selectedCategoryApi?.id == "valvotra" && listingProductsApi.productIds.isNotEmpty())
    }

    /**
     * Unlike isDefaultView, a null filterChangeApi is not enough; the listing must also have no
     * products.
     */
    fun isFilterEmpty(): Boolean {
        filterChangeApi?.run {
            maxPrice?.let { return false }
            minPrice?.let { return false }
            if (!selectedFilterIds.isNullOrEmpty()) return false
            sortCode?.let { return false }
        }
        return listingProductsApi.productIds.isEmpty()
    }

    /**
     * Also requires that no category is selected.
     */
    fun isEmptyState(): Boolean = isFilterEmpty() && filterParametersApi.selectedCategoryApi == null

    companion object {
        /**
         * Builds a model with only product ids and no filter changes, so isDefaultView returns
         * true.
         */
        fun ofProductIds(productIds: List<String> = listOf()) = FilterModelApi(
                null,
                FilterParametersApi(null, null),
                ListingProductsApi(productIds)
        )
    }
}
