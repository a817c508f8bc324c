/*
 * Product banner with an optional image and link, a product list, common content and a filter
 * model.
 */
package pl.valvotra.domain.model.content

import pl.valvotra.domain.model.filter.FilterModelApi

data class ContentProductBanner(
    val contentImage: ContentImage?,
    val link: String?,
    val products: List<String>,
    val contentCommon: ContentCommon,
    val filterModel: FilterModelApi
) {
    companion object

    /**
     * Returns false when no category is selected or originalCategoryIdIsNull is null, and true
     * only when that flag is false.
     */
    fun hasSelectedCategory(): Boolean = filterModel.filterParametersApi.selectedCategoryApi?.originalCategoryIdIsNull?.not() ?: false
}
