/*
 * Parameters for swapping an existing cart item to another size's product, SKU and offer.
 */
package cart

import catalog.OfferId
import catalog.ProductId
import catalog.Sku
import catalog.StoreId
import cartmodel.CartItemId

data class ChangeCartItemSizeData(
    val cartItemId: CartItemId,
    val id: ProductId,
    val sku: Sku,
    val storeId: StoreId,
    val offerId: OfferId,
    val itemQuantity: Int?
)
