/*
 * Pairs a size type model with a wish-list item and an integer position.
 */
package pl.valvotra.mobile.data.size

import pl.valvotra.mobile.data.WishListProductItem

data class SizeSelectionData(val sizeTypeModel: SizeTypeModel, val item: WishListProductItem,
                             val position: Int)
