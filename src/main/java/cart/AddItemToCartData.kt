/*
 * Parameters for adding a product offer from a store to the cart, with an optional quantity.
 */
package cart

import catalog.ProductId
import catalog.OfferId
import catalog.Sku
import catalog.StoreId

data class AddItemToCartData(
    val id: ProductId,
    val sku: Sku,
    val storeId: StoreId,
    val offerId: OfferId,
    val itemQuantity: Int?
)
