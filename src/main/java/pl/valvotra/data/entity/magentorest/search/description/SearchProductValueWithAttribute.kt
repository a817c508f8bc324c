/*
 * Module-internal holder pairing an untyped, non-null value with its SearchAttribute.
 */
package pl.valvotra.data.entity.magentorest.search.description

import pl.valvotra.data.entity.magentorest.search.product.SearchAttribute

internal data class SearchProductValueWithAttribute(
    val value: Any,
    val attribute: SearchAttribute
)
