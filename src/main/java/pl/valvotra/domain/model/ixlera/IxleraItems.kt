/*
 * Bundles two separate ProductItem lists, items and displayItems, into one value.
 */
package pl.valvotra.domain.model.ixlera

import pl.valvotra.domain.model.ProductItem

data class IxleraItems(val items: List<ProductItem>, val displayItems: List<ProductItem>)
