/*
 * One store's group of cart items, with its quantity, delivery time and info badge.
 */
package cart

import java.io.Serializable
import store.StoreBasicInfo
import store.StoreInfoBadge

data class StoreCart(
    val storeCartQuantity: Int,
    val deliveryTime: String?,
    val store: StoreBasicInfo,
    val items: List<Item>,
    val infoBadge: StoreInfoBadge?
) : Serializable
