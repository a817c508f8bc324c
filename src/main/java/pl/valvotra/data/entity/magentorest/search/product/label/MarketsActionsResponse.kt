/*
 * Holds a single untyped value, which callers must cast or inspect.
 */
package pl.valvotra.data.entity.magentorest.search.product.label

data class MarketsActionsResponse(
    val value: Any?,
)
