/*
 * Describes an action menu opened on one favourites row, keeping that row and its index alongside
 * the menu title.
 */
package favourites

import app.actionmenu.ActionMenuState
import com.valvotra.thesign.resources.Label
import product.ProductId

/**
 * items is a List<Nothing>, so it can only ever be empty.
 */
data class ProductContextMenuState(
    override val title: Label,
    val contextItemIndex: Int,
    val contextItem: DefaultFavouritesRowState,
    val goldSubscriptionProductId: ProductId?,
    override val items: List<Nothing> = emptyList(),
) : ActionMenuState
