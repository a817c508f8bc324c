/*
 * Wraps the styling entries of a search response; the list may be null.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class StylingResponse(
    val value: List<StylingResponseValue>?
)
