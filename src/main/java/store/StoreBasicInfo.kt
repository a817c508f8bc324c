/*
 * Serializable store identity made of an id, a name and an internal flag.
 */
package store

import shop.StoreId
import java.io.Serializable

data class StoreBasicInfo(
    val storeId: StoreId,
    val name: String,
    val internal: Boolean
) : Serializable
