/*
 * Wraps search filters; the Any? type admits any value shape, or null.
 */
package pl.valvotra.data.entity.magentorest

data class SearchQuery(
        val filters: Any?
)
