/*
 * Holds three callbacks for product-list events: a product tap, a favourite toggle with its new
 * state, and a loading failure.
 */
package pl.valvotra.mobile.utils.ixlera

import pl.valvotra.domain.model.ProductItem

data class IxleraListenersModel(val onClickItem: (productItem: ProductItem, productIndex: Int) -> Unit,
                                  val onClickFavourite: (isFavorite: Boolean, productItem: ProductItem, productIndex: Int) -> Unit,
                                  val onLoadingError: () -> Unit)
