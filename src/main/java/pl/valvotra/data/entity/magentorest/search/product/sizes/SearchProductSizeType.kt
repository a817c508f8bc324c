/*
 * Wrapper around a size type value that may be null.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizes

import pl.valvotra.data.entity.magentorest.search.product.SearchProductSizeTypeValue

data class SearchProductSizeType(
    val value: SearchProductSizeTypeValue?,
)
